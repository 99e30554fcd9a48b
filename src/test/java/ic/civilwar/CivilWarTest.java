/*
 * Checks faction targeting end to end on stub classes. Each test spawns tagged mobs into a level,
 * which fires the load listener that installs the goals, then ticks once and asserts which target
 * each mob chose. The stub goal takes the first fitting entity in spawn order, so the expected
 * targets depend on the order of the spawn calls.
 */
package ic.civilwar;

import static net.minecraft.tags.EntityTypeTags.*;
import static org.junit.Assert.*;

import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import org.junit.BeforeClass;
import org.junit.Test;

public class CivilWarTest {
    /**
     * JUnit creates a new instance for each test, so each test starts with an empty level, while
     * the listener registered in start is shared by all of them.
     */
    private final ServerLevel level = new ServerLevel();

    /**
     * Runs once for the class because listeners are kept in a static list, and registering again
     * for each test would add duplicate listeners.
     */
    @BeforeClass
    public static void start() {
        new CivilWar().onInitialize();
    }

    private Mob spawn(String namespace, String path, boolean monster, boolean stranded, TagKey<?>... tags) {
        EntityType<?> type = new EntityType<>(new Identifier(namespace, path), Set.of(tags));
        Mob mob = monster ? new Monster(type) : new Mob(type);
        // Set before addFreshEntity, so the tag is already present when the load listeners run
        // inside that call.
        if (stranded) {
            mob.entityTags().add("stranded_defender");
        }
        level.addFreshEntity(mob);
        return mob;
    }

    @Test
    public void monstersTargetTheOtherFactions() {
        Mob zombie = spawn("minecraft", "zombie", true, false, SENSITIVE_TO_SMITE);
        Mob pillager = spawn("minecraft", "pillager", true, false, RAIDERS, ILLAGER);
        Mob spider = spawn("minecraft", "spider", true, false, ARTHROPOD);
        Mob creeper = spawn("minecraft", "creeper", true, false);
        level.tick();
        assertSame(pillager, zombie.target);
        assertSame(zombie, pillager.target);
        assertSame(zombie, spider.target);
        assertNull(creeper.target);
    }

    @Test
    public void strandedDefendersTargetOtherFactionsButNoStrandedDefender() {
        // This stranded vindicator is spawned first, so a defender that accepted stranded targets
        // would pick it instead of the second vindicator.
        spawn("minecraft", "vindicator", false, true, RAIDERS, ILLAGER);
        Mob vindicator = spawn("minecraft", "vindicator", false, false, RAIDERS, ILLAGER);
        Mob defender = spawn("minecraft", "skeleton_horse", false, true, SENSITIVE_TO_SMITE);
        Mob untagged = spawn("minecraft", "skeleton_horse", false, false, SENSITIVE_TO_SMITE);
        level.tick();
        assertSame(vindicator, defender.target);
        assertNull(untagged.target);
    }

    @Test
    public void vanillaSilverfishBeeAndEndermiteAreNoArthropods() {
        // The vanilla silverfish, bee and endermite carry ARTHROPOD but are excluded by their id,
        // while the same silverfish path under another namespace still counts as an arthropod.
        spawn("minecraft", "silverfish", true, false, ARTHROPOD);
        spawn("minecraft", "bee", false, false, ARTHROPOD);
        Mob endermite = spawn("minecraft", "endermite", true, false, ARTHROPOD);
        Mob modded = spawn("othermod", "silverfish", true, false, ARTHROPOD);
        Mob zombie = spawn("minecraft", "zombie", true, false, SENSITIVE_TO_SMITE);
        level.tick();
        assertSame(modded, zombie.target);
        assertSame(zombie, modded.target);
        assertNull(endermite.target);
    }
}
