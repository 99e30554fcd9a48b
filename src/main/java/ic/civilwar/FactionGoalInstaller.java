/*
 * Adds target goals to a mob's target selector so that undead, raider/illager and arthropod mobs
 * attack one another, with each group chosen by entity type tags. Both public entry points lead to
 * installFactionGoals. It checks the mob's type tags once and adds a goal at priority 2 for each
 * group it should attack. Each goal carries a predicate that filters candidates whenever the goal
 * looks for a target. A mob that falls into more than one group gets the goals of every group it
 * matches.
 */
package ic.civilwar;

import ic.civilwar.mixin.MobTargetSelectorAccessor;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;

/**
 * Stateless holder of static helpers; the private constructor blocks instantiation.
 */
public final class FactionGoalInstaller {
    /**
     * Target selector priority used for all faction target goals.
     */
    private static final int FACTION_TARGET_PRIORITY = 2;

    private FactionGoalInstaller() {
    }

    /**
     * Installs faction aggression goals for Monster instances based on entity type tags.
     */
    public static void installDefaultFactionGoals(Mob mob, GoalSelector targetSelector) {
        // Any mob that is not a Monster gets no goals here, whatever its type tags.
        if (!(mob instanceof Monster)) {
            return;
        }

        // Passing false means these goals may still pick stranded defenders as targets.
        installFactionGoals(mob, targetSelector, false);
    }

    /**
     * Installs faction goals for stranded defenders only, on the mob's own target selector.
     * Other stranded defenders are never chosen as targets.
     */
    public static void installStrandedDefenderFactionGoals(Mob mob) {
        // This is a string tag on the entity itself, not an entity type tag, so two mobs of the
        // same type can differ here.
        if (!mob.entityTags().contains("stranded_defender")) {
            return;
        }

        // The cast needs the mixin accessor to be applied to Mob; without it this line throws
        // ClassCastException.
        installFactionGoals(mob, ((MobTargetSelectorAccessor) mob).civilwar$getTargetSelector(), true);
    }

    /**
     * The core faction matching, depending on entity type:
     * - Undead (SENSITIVE_TO_SMITE): target Raiders, Illagers, Arthropods
     * - Illagers (Raiders or Illager): target SENSITIVE_TO_SMITE, Arthropods
     * - Arthropods: target SENSITIVE_TO_SMITE, Raiders, Illagers
     * Silverfish, Bee, Endermite are not treated as arthropods, neither as attackers nor as targets.
     */
    private static void installFactionGoals(Mob mob, GoalSelector targetSelector, boolean excludeOtherStrandedDefenders) {
        if (mob.getType() == null) {
            return;
        }

        // Cache tag checks once
        boolean isUndead = mob.getType().builtInRegistryHolder().is(EntityTypeTags.SENSITIVE_TO_SMITE);
        // A type in either tag counts, so a raider that is not tagged illager still joins this
        // group.
        boolean isIllager = mob.getType().builtInRegistryHolder().is(EntityTypeTags.RAIDERS)
                || mob.getType().builtInRegistryHolder().is(EntityTypeTags.ILLAGER);
        // This list of exclusions has to match the one in addFactionTargetWithArthropodExclusions,
        // so that the same types are left out both as attackers and as targets.
        boolean isArthropod = mob.getType().builtInRegistryHolder().is(EntityTypeTags.ARTHROPOD)
                && !isVanillaType(mob.getType(), "silverfish")
                && !isVanillaType(mob.getType(), "bee")
                && !isVanillaType(mob.getType(), "endermite");

        // Undead → Raiders, Illagers, Arthropods (except Silverfish, Bee, Endermite)
        if (isUndead) {
            // Raiders and illagers get separate goals, so an entity carrying both tags passes two
            // goals of equal priority.
            addFactionTarget(mob, targetSelector, EntityTypeTags.RAIDERS, excludeOtherStrandedDefenders);
            addFactionTarget(mob, targetSelector, EntityTypeTags.ILLAGER, excludeOtherStrandedDefenders);
            addFactionTargetWithArthropodExclusions(mob, targetSelector, excludeOtherStrandedDefenders);
        }

        // Illagers → Undead, Arthropods (except Silverfish, Bee, Endermite)
        if (isIllager) {
            addFactionTarget(mob, targetSelector, EntityTypeTags.SENSITIVE_TO_SMITE, excludeOtherStrandedDefenders);
            addFactionTargetWithArthropodExclusions(mob, targetSelector, excludeOtherStrandedDefenders);
        }

        // Arthropods (except Silverfish, Bee, Endermite) → Undead, Raiders, Illagers
        if (isArthropod) {
            addFactionTarget(mob, targetSelector, EntityTypeTags.SENSITIVE_TO_SMITE, excludeOtherStrandedDefenders);
            addFactionTarget(mob, targetSelector, EntityTypeTags.RAIDERS, excludeOtherStrandedDefenders);
            addFactionTarget(mob, targetSelector, EntityTypeTags.ILLAGER, excludeOtherStrandedDefenders);
        }
    }

    private static void addFactionTarget(Mob entity, GoalSelector targetSelector, TagKey<EntityType<?>> targetTag,
                                          boolean excludeOtherStrandedDefenders) {
        // The third argument makes the goal require line of sight. The server level given to the
        // predicate is ignored, so only the target's tags decide.
        targetSelector.addGoal(
                FACTION_TARGET_PRIORITY,
                new NearestAttackableTargetGoal(entity, LivingEntity.class, true,
                        (target, serverLevel) -> isValidFactionTarget(target, targetTag, excludeOtherStrandedDefenders))
        );
    }

    private static void addFactionTargetWithArthropodExclusions(Mob entity, GoalSelector targetSelector,
                                                                 boolean excludeOtherStrandedDefenders) {
        targetSelector.addGoal(
                FACTION_TARGET_PRIORITY,
                new NearestAttackableTargetGoal(entity, LivingEntity.class, true,
                        (target, serverLevel) -> {
                            // A target with no type is rejected before any tag lookup.
                            if (target.getType() == null) {
                                return false;
                            }
                            // This check comes before the tag test, so a stranded defender is
                            // skipped even when it is an arthropod.
                            if (excludeOtherStrandedDefenders && isStrandedDefender(target)) {
                                return false;
                            }
                            return target.getType().builtInRegistryHolder().is(EntityTypeTags.ARTHROPOD)
                                    && !isVanillaType(target.getType(), "silverfish")
                                    && !isVanillaType(target.getType(), "bee")
                                    && !isVanillaType(target.getType(), "endermite");
                        })
        );
    }

    private static boolean isValidFactionTarget(LivingEntity target, TagKey<EntityType<?>> targetTag,
                                                 boolean excludeOtherStrandedDefenders) {
        // Same order as the arthropod predicate: stranded defenders are rejected before their type
        // tag is checked.
        if (excludeOtherStrandedDefenders && isStrandedDefender(target)) {
            return false;
        }
        return target.getType() != null && target.getType().builtInRegistryHolder().is(targetTag);
    }

    private static boolean isStrandedDefender(LivingEntity entity) {
        // Reads the same string tag that installStrandedDefenderFactionGoals tests for on the
        // attacker.
        return entity.entityTags().contains("stranded_defender");
    }

    private static boolean isVanillaType(EntityType<?> type, String path) {
        // withDefaultNamespace only matches vanilla entries, so a modded type whose path is also
        // "bee" is not excluded.
        return type.builtInRegistryHolder().is(Identifier.withDefaultNamespace(path));
    }

}
