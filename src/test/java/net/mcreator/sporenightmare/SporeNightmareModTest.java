/*
 * Checks that the mod registers its five effects under spore_nightmare ids and that queued work
 * runs once, on the tick its count reaches.
 */
package net.mcreator.sporenightmare;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.mcreator.sporenightmare.init.SporeNightmareModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class SporeNightmareModTest extends TestGame {
	@Test
	void registersTheFiveEffectsUnderTheirIds() {
		Map.of("panicking", SporeNightmareModMobEffects.PANICKING, "swarmed", SporeNightmareModMobEffects.SWARMED,
				"vulnerable", SporeNightmareModMobEffects.VULNERABLE, "bleeding", SporeNightmareModMobEffects.BLEEDING,
				"incubator", SporeNightmareModMobEffects.INCUBATOR).forEach((name, effect) ->
				assertSame(effect.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("spore_nightmare:" + name))));
	}

	@Test
	void queuedWorkRunsOnceOnTheNthServerTick() throws Exception {
		// Were the handler subscribed twice, each tick would count twice, so a count of 3 would
		// run on the second tick.
		ModLoader.loadMod("net.mcreator.sporenightmare"); // a second load must not subscribe the mod twice
		Level level = new Level(false);
		int[] runs = {0};
		// Each level tick here acts as one server tick for the queue: 3 runs on the third tick and
		// not again.
		SporeNightmareMod.queueServerWork(3, () -> runs[0]++);
		level.tick();
		level.tick();
		assertEquals(0, runs[0]);
		level.tick();
		assertEquals(1, runs[0]);
		level.tick();
		assertEquals(1, runs[0]);
	}
}
