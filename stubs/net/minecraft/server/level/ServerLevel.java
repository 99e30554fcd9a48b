// Stand-in for Minecraft's ServerLevel: adding an entity fires ENTITY_LOAD; a tick ticks target selectors.
package net.minecraft.server.level;

import ic.civilwar.mixin.MobTargetSelectorAccessor;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.world.entity.LivingEntity;

public class ServerLevel {
    public final List<LivingEntity> entities = new ArrayList<>();

    public void addFreshEntity(LivingEntity entity) {
        entity.level = this;
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.onLoad(entity, this));
    }

    /**
     * This only ticks target selectors, unlike Minecraft's level tick, which runs full entity
     * ticks.
     */
    public void tick() {
        for (LivingEntity entity : entities) {
            if (entity instanceof MobTargetSelectorAccessor mob) {
                mob.civilwar$getTargetSelector().tick();
            }
        }
    }
}
