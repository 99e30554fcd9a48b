/*
 * Lets outside code read a Mob's protected targetSelector by casting the mob to this interface;
 * Mixin generates the getter when it applies the interface.
 */
package ic.civilwar.mixin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor mixin that exposes the protected target selector of {@link Mob}.
 */
@Mixin(Mob.class)
public interface MobTargetSelectorAccessor {
    @Accessor("targetSelector")
    GoalSelector civilwar$getTargetSelector();
}
