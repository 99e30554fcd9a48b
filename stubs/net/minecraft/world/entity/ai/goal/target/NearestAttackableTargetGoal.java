// Stand-in for Minecraft's goal. Entities have no positions or sight here: it takes the first fitting one.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal {
    private final Mob mob;
    private final Class<? extends LivingEntity> targetClass;
    private final Selector selector;
    private LivingEntity target;

    /**
     * mustSee is ignored here, while Minecraft's goal uses it to require line of sight to the
     * target.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<? extends LivingEntity> targetClass, boolean mustSee,
                                       Selector selector) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.selector = selector;
    }

    public boolean canUse() {
        target = mob.level.entities.stream()
                .filter(e -> e != mob && targetClass.isInstance(e) && selector.test(e, mob.level))
                .findFirst().orElse(null);
        return target != null;
    }

    public void start() {
        mob.target = target;
    }

    public interface Selector {
        boolean test(LivingEntity target, ServerLevel level);
    }
}
