// Stand-in for Minecraft's LivingEntity: its type, its entity tags and its level.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.server.level.ServerLevel;

public class LivingEntity {
    private final EntityType<?> type;
    private final Set<String> entityTags = new HashSet<>();
    /**
     * This field is null until the entity is added to a level, unlike Minecraft, where the
     * entity's constructor takes the level.
     */
    public ServerLevel level;

    public LivingEntity(EntityType<?> type) {
        this.type = type;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Set<String> entityTags() {
        return entityTags;
    }
}
