/*
 * Tests what spore effects and spore mobs do to item use, block clicks and hits. It covers
 * Panicking, Swarmed, Vulnerable, a brute's armour wear, the effects that each spore attacker
 * gives, adapted mobs' damage cut, and the per-tier damage cap. Events go through the Forge bus,
 * and hits go through hurt with attack or magic sources.
 */
package net.mcreator.sporenightmare;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class HitJobsTest extends TestGame {
	private static boolean use(Player player, ItemStack stack) {
		// post returns true when a handler cancels, so this is true when the use goes ahead.
		return !MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(player, stack));
	}

	/** Whether the hit lands; with fresh set, once any earlier hit's window is over. */
	private static boolean hit(LivingEntity target, LivingEntity attacker, float amount, boolean fresh) {
		// Zeroing f_19802_ is how these tests end an earlier hit's window.
		if (fresh) target.f_19802_ = 0;
		return target.m_6469_(attacker.m_269291_().mobAttack(attacker), amount);
	}

	@Test
	void panickingRefusesItemsButFromAmplifier1ShieldsAndThrowsOneItemOnTheServer() {
		for (Level level : new Level[] {new Level(false), new Level(true)}) {
			// 49 stands for any amplifier of 1 or more.
			for (int amplifier : new int[] {0, 49}) {
				Player player = player(level);
				give(player, PANICKING, 300, amplifier);
				// At amplifier 0 the shield is refused; from 1 it goes ahead, yet the message
				// below is still expected.
				assertEquals(amplifier > 0, use(player, new ItemStack(new ShieldItem(336), 1)));
				assertEquals("You are panicking", player.lastMessage.text());
				ItemStack sticks = new ItemStack(new Item(0), 5);
				assertFalse(use(player, sticks));
				boolean thrown = amplifier > 0 && !level.f_46443_;
				// Other items are always refused; from amplifier 1 on a server, one item is thrown
				// out, 5 going to 4, while a client level keeps all 5.
				assertEquals(thrown ? 4 : 5, sticks.count);
				// The thrown item is the last entity added, a stack of one.
				if (thrown) assertEquals(1, ((ItemEntity) level.entities.get(level.entities.size() - 1)).m_32055_().count);
			}
		}
	}

	@Test
	void panickingFromAmplifier1StopsBlockClicksAndFrom2HalfTheAttacks() {
		for (int amplifier = 0; amplifier <= 2; amplifier++) {
			Level level = new Level(false);
			Player player = player(level);
			Mob zombie = mob(level, "minecraft:zombie", 0, 64, 0);
			give(player, PANICKING, 300, amplifier);
			// Right-click on a block is cancelled from amplifier 1.
			assertEquals(amplifier >= 1, MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player)));
			int landed = 0;
			for (int attack = 0; attack < 200; attack++) {
				// Each of the 200 zero-damage attacks starts with a fresh window, so only
				// Panicking can stop it.
				zombie.f_19802_ = 0;
				if (zombie.m_6469_(player.m_269291_().playerAttack(player), 0)) landed++;
			}
			// From amplifier 2 about half land; 60 to 140 leaves room for chance.
			assertTrue(amplifier < 2 ? landed == 200 : landed > 60 && landed < 140, landed + " landed");
		}
	}

	@Test
	void swarmedLetsASecondHitThroughUnlessBlocking() {
		Level level = new Level(false);
		Mob zombie = mob(level, "minecraft:zombie", 0, 64, 0);
		Player player = player(level);
		// The first hit opens the window, so the next unreset hit is refused.
		hit(player, zombie, 1, true);
		assertFalse(hit(player, zombie, 1, false));
		give(player, SWARMED, 600, 9);
		// Swarmed lets the second hit through the open window.
		assertTrue(hit(player, zombie, 1, false));
		player.blocking = true;
		// A blocking player refuses it again even with Swarmed.
		assertFalse(hit(player, zombie, 1, false));
	}

	@Test
	void vulnerableGivesBackPartOfWhatArmourTookOff() {
		Level level = new Level(false);
		Mob zombie = mob(level, "minecraft:zombie", 0, 64, 0);
		// Rows are armour, amplifier and expected health after a hit of 10. With armour 10,
		// amplifier 2 ends 0.4 lower than amplifier 0, so part of what armour kept off comes back;
		// with no armour there is nothing to give back.
		for (float[] armourAmplifierHealth : new float[][] {{10, 2, 11.6f}, {10, 0, 12}, {0, 2, 10}}) {
			Player player = player(level);
			player.armor = armourAmplifierHealth[0];
			give(player, VULNERABLE, 600, (int) armourAmplifierHealth[1]);
			hit(player, zombie, 10, true);
			assertEquals(armourAmplifierHealth[2], player.health, 1e-4f);
		}
	}

	@Test
	void bruteHitsWearArmourAndBreakWornOutPieces() {
		Level level = new Level(false);
		Player player = player(level);
		// The damage already on each stack and the resulting counts are what the test checks.
		ItemStack chest = new ItemStack(new Item(240), 1), boots = new ItemStack(new Item(20), 1), sword = new ItemStack(new Item(100), 1);
		boots.damage = 19;
		player.equipment.put(EquipmentSlot.CHEST, chest);
		player.equipment.put(EquipmentSlot.FEET, boots);
		player.equipment.put(EquipmentSlot.MAINHAND, sword);
		hit(player, mob(level, "spore:brute", 0, 64, 0), 1, true);
		// One brute hit raises the chest's damage from 0 to 12; boots already at 19 wear out and
		// become empty, and the main-hand sword is untouched.
		assertEquals(12, chest.damage);
		assertTrue(boots.m_41619_());
		assertEquals(0, sword.damage);
	}

	@Test
	void sporeAttackersGiveTheirEffectOneAmplifierUp() {
		Level level = new Level(false);
		Player player = player(level);
		Mob knight = mob(level, "spore:knight", 0, 64, 0), wendigo = mob(level, "spore:wendigo", 0, 64, 0);
		// Two knight hits leave Swarmed at amplifier 1, so each hit raises it one step, even at
		// zero damage.
		hit(player, knight, 0, true);
		hit(player, knight, 0, true);
		assertEquals(1, player.m_21124_(SWARMED).m_19564_());
		assertEquals(600, player.m_21124_(SWARMED).duration);
		hit(player, mob(level, "spore:inquisitor", 0, 64, 0), 0, true);
		assertEquals(600, player.m_21124_(VULNERABLE).duration);
		hit(player, mob(level, "spore:scamper", 0, 64, 0), 0, true);
		assertEquals(1800, player.m_21124_(INCUBATOR).duration);
		hit(player, mob(level, "minecraft:zombie", 0, 64, 0), 0, true);
		// A zombie's hit adds nothing, leaving Swarmed, Vulnerable and Incubator.
		assertEquals(3, player.effects.size());
		for (int attack = 0; attack < 100; attack++) hit(player, wendigo, 0, true);
		int bleeds = player.m_21124_(BLEEDING).m_19564_() + 1;
		// Over 100 wendigo hits, Bleeding reaches 6 to 39 stacks, so not every hit adds one.
		assertTrue(bleeds > 5 && bleeds < 40, bleeds + " bleeds");
	}

	/** What a magic hit of 20 takes off the mob's health. */
	private static float damageTaken(Mob mob) {
		float health = mob.health;
		// Resets the window so the magic hit always lands.
		mob.f_19802_ = 0;
		mob.m_6469_(mob.m_269291_().m_269425_(), 20);
		return health - mob.health;
	}

	@Test
	void adaptedMobsTakeTenPercentLessPerEffect() {
		Mob brot = mob(new Level(false), "spore:brot", 0, 64, 0);
		// Health 1000 keeps the cap tested below from cutting the hit of 20.
		brot.maxHealth = brot.health = 1000;
		for (MobEffect effect : new MobEffect[] {SWARMED, VULNERABLE, BLEEDING}) outlast(brot, effect);
		// Three outlasted harmful effects take 30 percent off: 20 becomes 14.
		assertEquals(14f, damageTaken(brot), 1e-4f);
		for (MobEffect effect : new MobEffect[] {PANICKING, INCUBATOR, MYCELIUM}) outlast(brot, effect);
		brot.onFire = true;
		// Six effects with fire give 10, against 8 without fire: being on fire takes the cut from
		// 60 to 50 percent.
		assertEquals(10f, damageTaken(brot), 1e-4f);
		brot.onFire = false;
		assertEquals(8f, damageTaken(brot), 1e-4f);
		for (int i = 0; i < 4; i++) {
			MobEffect harmful = new MobEffect(MobEffectCategory.HARMFUL, 0);
			ForgeRegistries.MOB_EFFECTS.register("test:harmful_" + i, harmful);
			outlast(brot, harmful);
		}
		// Ten outlasted harmful effects, including the four new registered ones, bring the hit to
		// 0.
		assertEquals(0f, damageTaken(brot));
	}

	@Test
	void oneHitIsCappedByTheMobsTier() {
		Level level = new Level(false);
		String[] types = {"spore:brot", "spore:knight", "spore:sieger", "minecraft:zombie"};
		// With health 1000 the hit never kills: a Brot with max health 70 takes 10 of 20, a knight
		// takes 5, while Sieger and zombie take all 20.
		float[] maxHealth = {70, 20, 20, 20}, taken = {10, 5, 20, 20};
		for (int i = 0; i < types.length; i++) {
			Mob mob = mob(level, types[i], 0, 64, 0);
			mob.maxHealth = maxHealth[i];
			mob.health = 1000;
			assertEquals(taken[i], damageTaken(mob));
		}
	}
}
