/*
 * Tests spore mobs' goals and behaviour in a level. It covers which goals each tier gets on
 * joining, the Panicking given to a new target, the timing rules for that panic, block breaking on
 * the way to a target, and griefer explosions infecting nearby living entities. goals reads the
 * goal classes from the mob's goal selector in order.
 */
package net.mcreator.sporenightmare;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class MobJobsTest extends TestGame {
	private static List<Class<?>> goals(Mob mob) {
		return mob.f_21345_.availableGoals.stream().<Class<?>>map(wrapped -> wrapped.goal().getClass()).toList();
	}

	@Test
	void joiningMobsGetTheGoalsOfTheirTier() {
		Level level = new Level(false);
		// Goals are in place once mob() adds the mob to the level: knights get both goals, Brot
		// and Sieger only the panic goal, and a zombie gets none.
		assertEquals(List.of(CausePanickGoal.class, BreakBlocksGoal.class), goals(mob(level, "spore:knight", 0, 64, 0)));
		assertEquals(List.of(CausePanickGoal.class), goals(mob(level, "spore:brot", 0, 64, 0)));
		assertEquals(List.of(CausePanickGoal.class), goals(mob(level, "spore:sieger", 0, 64, 0)));
		assertEquals(List.of(), goals(mob(level, "minecraft:zombie", 0, 64, 0)));
	}

	@Test
	void aNewTargetPanicsAtTheMobsTier() {
		// The Panicking amplifier follows the tier: knight 0, Brot 1, Sieger 2; the world is set
		// to game time 600 so panic is allowed.
		Map.of("spore:knight", 0, "spore:brot", 1, "spore:sieger", 2).forEach((type, amplifier) -> {
			Level level = new Level(false);
			level.gameTime = 600;
			Player player = player(level);
			mob(level, type, 10, 64, 10).target = player;
			level.tick();
			assertEquals(amplifier, player.m_21124_(PANICKING).m_19564_());
			// Each panic lasts 300 ticks.
			assertEquals(300, player.m_21124_(PANICKING).duration);
		});
	}

	@Test
	void panicWaits600TicksAndIgnoresTheSameTarget() {
		Level level = new Level(false);
		Player first = player(level), second = player(level);
		Mob knight = mob(level, "spore:knight", 10, 64, 10);
		knight.target = first;
		level.tick();
		level.tick();
		assertFalse(first.m_21023_(PANICKING)); // the world is younger than 600 ticks
		level.gameTime = 600;
		knight.target = second;
		level.tick();
		assertTrue(second.m_21023_(PANICKING));
		level.tick();
		knight.target = first;
		level.tick();
		assertFalse(first.m_21023_(PANICKING)); // 2 ticks after the last one
		level.gameTime = 2000;
		level.tick();
		// first was already the target before this tick, so it is not new.
		assertFalse(first.m_21023_(PANICKING)); // the same target
	}

	@Test
	void evolvedMobsBreakSoftBlocksLogsAndPlanksAroundThemOnTheWayToTheTarget() {
		Level level = new Level(false);
		Block dirt = new Block(0.5f);
		// Around a knight at (0.5, 64, 0.5), the test places a 0.5 block beside it, a log and a
		// plank above, a 1.5 block beside it, the block at (0, 64, -1), and a 0.5 block under it.
		Map<BlockPos, Block> placed = Map.of(new BlockPos(-1, 64, 0), dirt, new BlockPos(0, 66, 1), new Block(2, BlockTags.f_13106_),
				new BlockPos(1, 65, 1), new Block(2, BlockTags.f_13090_), new BlockPos(-1, 65, 0), new Block(1.5f),
				new BlockPos(0, 64, -1), Blocks.f_50752_, new BlockPos(0, 63, 0), dirt);
		placed.forEach((pos, block) -> level.blocks.put(pos, new BlockState(block)));
		Mob knight = mob(level, "spore:knight", 0.5, 64, 0.5);
		level.tick();
		// Without a target nothing is broken.
		assertEquals(placed.size(), level.blocks.size()); // no target, nothing broken
		Player player = player(level);
		player.m_7678_(5, 64, 7, 0, 0);
		knight.target = player;
		level.tick();
		// Only the 0.5 block, the log and the plank go; the 1.5 block, the block at (0, 64, -1)
		// and the block beneath the knight stay.
		assertEquals(Set.of(new BlockPos(-1, 65, 0), new BlockPos(0, 64, -1), new BlockPos(0, 63, 0)), level.blocks.keySet());
		PathNavigation navigation = knight.m_21573_();
		// The knight is sent to the player's position at speed 1.
		assertEquals(List.of(5.0, 64.0, 7.0, 1.0), List.of(navigation.x, navigation.y, navigation.z, navigation.speed));
	}

	@Test
	void grieferExplosionsInfectTheLivingTheyHit() {
		Level level = new Level(false);
		Mob griefer = mob(level, "spore:griefer", 0, 64, 0);
		// near and infected sit 2 blocks from the blast, and far sits 20 blocks from it.
		Mob near = mob(level, "minecraft:zombie", 2, 64, 0), infected = mob(level, "minecraft:zombie", 0, 64, 2), far = mob(level, "minecraft:zombie", 20, 64, 0);
		give(infected, INCUBATOR, 100, 2);
		level.explode(griefer, 0, 64, 0, 4);
		// A fresh victim gets Incubator at amplifier 4 for 1800 ticks, while the one already at 2
		// goes to 7.
		assertEquals(4, near.m_21124_(INCUBATOR).m_19564_());
		assertEquals(1800, near.m_21124_(INCUBATOR).duration);
		assertEquals(7, infected.m_21124_(INCUBATOR).m_19564_());
		assertFalse(far.m_21023_(INCUBATOR));

		Mob zombie = mob(level, "minecraft:zombie", 20, 64, 2);
		// The same blast from a zombie infects no one, not even far, which is 2 blocks away.
		level.explode(zombie, 20, 64, 2, 4);
		assertFalse(far.m_21023_(INCUBATOR));
	}
}
