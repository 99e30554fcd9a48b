// Stand-in for Minecraft's Mob. No Mixin weaving runs here, so it implements the accessor itself.
package net.minecraft.world.entity;

import ic.civilwar.mixin.MobTargetSelectorAccessor;
import net.minecraft.world.entity.ai.goal.GoalSelector;

public class Mob extends LivingEntity implements MobTargetSelectorAccessor {
    protected final GoalSelector targetSelector = new GoalSelector();
    /**
     * This is a plain public field, while Minecraft keeps the target private behind getTarget and
     * setTarget.
     */
    public LivingEntity target;

    public Mob(EntityType<?> type) {
        super(type);
    }

    @Override
    public GoalSelector civilwar$getTargetSelector() {
        return targetSelector;
    }
}
