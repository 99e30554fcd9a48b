// Stand-in for Minecraft's GoalSelector: goals run in the order added (the mod uses one priority).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

public class GoalSelector {
    private final List<NearestAttackableTargetGoal> goals = new ArrayList<>();

    public void addGoal(int priority, NearestAttackableTargetGoal goal) {
        goals.add(goal);
    }

    public void tick() {
        // The goal started here is never rechecked or stopped, unlike Minecraft, which stops goals
        // that can no longer continue.
        goals.stream().filter(NearestAttackableTargetGoal::canUse).findFirst().ifPresent(NearestAttackableTargetGoal::start);
    }
}
