/*
 * Tests effect behaviour that shows over ticks or when an effect is given: Bleeding's damage
 * schedule, Incubator hatching, mobs refusing harmful effects they outlasted, and Mycelium coming
 * back. It uses the world and helpers inherited from TestGame. hurtTicks drives the entity's own
 * level and records the ticks on which health fell. lastDamageType names the type of the last
 * hurt.
 */
package net.mcreator.sporenightmare;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class EffectJobsTest extends TestGame {
	private static String lastDamageType(LivingEntity entity) {
		// The cast holds because the DamageSources used here build each source from a
		// Holder.Reference; the result reads as namespace:path.
		return ((Holder.Reference<?>) entity.lastDamageSource.type).key().location().toString();
	}

	/** The ticks, counted from 0, on which the entity lost health. */
	private static List<Integer> hurtTicks(LivingEntity entity, int ticks) {
		List<Integer> hurt = new ArrayList<>();
		for (int tick = 0; tick < ticks; tick++) {
			float health = entity.health;
			// Ticks the whole level, so every entity in it runs its effects, not just this one.
			entity.m_9236_().tick();
			if (entity.health < health) hurt.add(tick);
		}
		return hurt;
	}

	@Test
	void bleedingHurtsOnAScheduleThatSpeedsUpWithTheAmplifierEvenRightAfterAHit() {
		Player player = player(new Level(false));
		// A magic hit of 2 first checks that Bleeding still hurts on tick 0 right after another
		// hit.
		player.m_6469_(player.m_269291_().m_269425_(), 2);
		give(player, BLEEDING, 300, 0);
		// At amplifier 0 there are three hurts, 100 ticks apart, ending at 13.5 health.
		assertEquals(List.of(0, 100, 200), hurtTicks(player, 300));
		assertEquals(13.5f, player.health);
		assertEquals("spore_nightmare:bleeding_damage", lastDamageType(player));
		give(player, BLEEDING, 100, 2);
		// At amplifier 2 the gap shrinks to 25 ticks: four hurts take 13.5 down to 3.5, which is
		// 2.5 each.
		assertEquals(List.of(0, 25, 50, 75), hurtTicks(player, 100));
		assertEquals(3.5f, player.health);
	}

	@Test
	void incubatorFromAmplifier9HurtsItsHostAndHatchesAMoundAndAScentOnTheServer() {
		// Only amplifier 9 on a server level hatches; amplifier 8, and either amplifier on a
		// client level, leave the host unhurt at 20.
		for (int amplifier = 8; amplifier <= 9; amplifier++) {
			for (Level level : new Level[] {new Level(false), new Level(true)}) {
				Mob host = mob(level, "minecraft:zombie", 0, 64, 0);
				// Facing 90 is set so the hatchlings' facing can be checked against the host's.
				host.m_7678_(10, 64, 10, 90, 0);
				give(host, INCUBATOR, 1800, amplifier);
				boolean hatches = amplifier == 9 && !level.f_46443_;
				assertEquals(hatches ? List.of(10) : List.of(), hurtTicks(host, 20));
				// Skips index 0, the host, which was the only entity in the fresh level before the
				// hatch.
				List<Entity> hatched = level.entities.subList(1, level.entities.size());
				assertEquals(hatches ? List.of("spore:mound", "spore:scent") : List.of(),
						hatched.stream().map(mob -> ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()).toString()).toList());
				for (Entity mob : hatched) {
					// Each hatchling lands within 2 blocks of the host on both horizontal axes, at
					// the host's height.
					assertTrue(Math.abs(mob.m_20185_() - 10) <= 2 && Math.abs(mob.m_20189_() - 10) <= 2 && mob.m_20186_() == 64);
					assertEquals(90f, mob.m_146908_());
				}
				if (hatches) assertEquals("minecraft:magic", lastDamageType(host));
				// The hatch costs the host 5 health as magic damage, on tick 10.
				assertEquals(hatches ? 15f : 20f, host.health);
			}
		}
	}

	@Test
	void hyperAndCalamityMobsRefuseTheHarmfulEffectsTheyOutlasted() {
		// A beneficial effect shows that refusal covers only harmful ones.
		MobEffect beneficial = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
		for (String type : List.of("spore:brot", "spore:sieger", "minecraft:zombie")) {
			Mob mob = mob(new Level(false), type, 0, 64, 0);
			outlast(mob, SWARMED);
			outlast(mob, VULNERABLE);
			outlast(mob, beneficial);
			// give returns the result of adding the effect: Brot and Sieger refuse what they
			// outlasted, while a zombie takes it.
			assertEquals(type.equals("minecraft:zombie"), give(mob, SWARMED, 100, 0));
			assertEquals(type.equals("minecraft:zombie"), give(mob, VULNERABLE, 100, 0));
			assertTrue(give(mob, beneficial, 100, 0));
		}
	}

	@Test
	void myceliumComesBackOnMobsButNotOnPlayers() {
		Level level = new Level(false);
		Mob zombie = mob(level, "minecraft:zombie", 0, 64, 0);
		Player player = player(level);
		// Duration 1 runs out on the next tick; the zombie then has it again for 300 ticks at the
		// same amplifier 2, while the player loses it.
		give(zombie, MYCELIUM, 1, 2);
		give(player, MYCELIUM, 1, 2);
		level.tick();
		assertEquals(300, zombie.m_21124_(MYCELIUM).duration);
		assertEquals(2, zombie.m_21124_(MYCELIUM).m_19564_());
		assertFalse(player.m_21023_(MYCELIUM));
	}
}
