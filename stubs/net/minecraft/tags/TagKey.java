// Stand-in for Minecraft's TagKey: a tag known by its bare name.
package net.minecraft.tags;

/**
 * Equality here is by bare name only, while Minecraft's TagKey holds a registry key and a
 * namespaced id.
 */
public record TagKey<T>(String name) {
}
