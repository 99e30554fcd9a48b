/*
 * Registers, once at startup, an entity-load listener that gives every Mob entering a server level
 * its faction target goals. FactionGoalInstaller first adds the default goals to the mob's target
 * selector, which it reaches through the accessor mixin, and then adds the stranded-defender
 * goals.
 */
package ic.civilwar;

import ic.civilwar.mixin.MobTargetSelectorAccessor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.world.entity.Mob;

/**
 * Fabric entry point that installs the faction target goals on every mob that loads into a server level.
 */
public final class CivilWar implements ModInitializer {
    @Override
    public void onInitialize() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            if (entity instanceof Mob mob) {
                FactionGoalInstaller.installDefaultFactionGoals(mob,
                        ((MobTargetSelectorAccessor) mob).civilwar$getTargetSelector());
                FactionGoalInstaller.installStrandedDefenderFactionGoals(mob);
            }
        });
    }
}
