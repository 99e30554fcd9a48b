// Stand-in for the game's start: starts the mod, spawns four monsters, ticks once, prints their targets.
package net.minecraft.server;

import static net.minecraft.tags.EntityTypeTags.*;

import ic.civilwar.CivilWar;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;

public class Main {
    /**
     * Unlike the game's real entry point, this starts no server: it only runs the mod initializer,
     * builds one level and ticks it once.
     */
    public static void main(String[] args) {
        // Fabric creates the main entry point that fabric.mod.json names and calls onInitialize().
        new CivilWar().onInitialize();
        ServerLevel level = new ServerLevel();
        List<Mob> mobs = List.of(monster("zombie", SENSITIVE_TO_SMITE), monster("pillager", RAIDERS, ILLAGER),
                monster("spider", ARTHROPOD), monster("silverfish", ARTHROPOD));
        mobs.forEach(level::addFreshEntity);
        level.tick();
        for (Mob mob : mobs) {
            System.out.println(name(mob) + " -> " + (mob.target == null ? "nothing" : name(mob.target)));
        }
    }

    private static Mob monster(String path, TagKey<?>... tags) {
        return new Monster(new EntityType<>(Identifier.withDefaultNamespace(path), Set.of(tags)));
    }

    private static String name(LivingEntity entity) {
        return entity.getType().id().path();
    }
}
