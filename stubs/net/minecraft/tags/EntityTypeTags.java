// Stand-in for Minecraft's EntityTypeTags: the four tags that the mod reads.
package net.minecraft.tags;

import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
    /**
     * Only four tags exist here, while Minecraft defines many more entity type tags.
     */
    public static final TagKey<EntityType<?>> SENSITIVE_TO_SMITE = new TagKey<>("sensitive_to_smite");
    public static final TagKey<EntityType<?>> RAIDERS = new TagKey<>("raiders");
    public static final TagKey<EntityType<?>> ILLAGER = new TagKey<>("illager");
    public static final TagKey<EntityType<?>> ARTHROPOD = new TagKey<>("arthropod");
}
