// Stand-in for Minecraft's Identifier: a namespace and a path.
package net.minecraft.resources;

/**
 * This record has no character check, unlike Minecraft, which rejects invalid namespaces and
 * paths.
 */
public record Identifier(String namespace, String path) {
    public static Identifier withDefaultNamespace(String path) {
        return new Identifier("minecraft", path);
    }
}
