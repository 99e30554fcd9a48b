// Stand-in for Minecraft's EntityType: its id and the tags it is bound to; it is its own registry holder.
package net.minecraft.world.entity;

import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public record EntityType<T>(Identifier id, Set<TagKey<?>> tags) {
    /**
     * Returns the type itself, while Minecraft returns a separate Holder.Reference.
     */
    public EntityType<T> builtInRegistryHolder() {
        return this;
    }

    public boolean is(TagKey<?> tag) {
        return tags.contains(tag);
    }

    public boolean is(Identifier other) {
        return id.equals(other);
    }
}
