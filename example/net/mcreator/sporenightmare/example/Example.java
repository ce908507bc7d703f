/*
 * Loads the mod by package name, prints the id and class of each registered mob effect, then plays
 * one scene. A player stands at x 4 and a knight-typed mob stands beside a plank block; the mob
 * targets the player for three ticks, then lands one mob attack of 4. It ends by printing the
 * player's effects with their amplifiers, whether the plank position is still occupied, and the
 * player's health.
 */
package net.mcreator.sporenightmare.example;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's part: loads the mod on the stand-in game, lists its effects, then plays a short scene. */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMod("net.mcreator.sporenightmare");
		for (ResourceLocation id : ForgeRegistries.MOB_EFFECTS.getKeys()) {
			System.out.println("effect " + id + ": " + ForgeRegistries.MOB_EFFECTS.getValue(id).getClass().getSimpleName());
		}

		EntityType<Mob> knightType = new EntityType<>(Mob::new, 0.6f, 1.9f);
		// Registered after loading under spore:knight, the id by which MobJobsTest shows a mob
		// getting knight goals.
		ForgeRegistries.ENTITY_TYPES.register("spore:knight", knightType);
		Level level = new Level(false);
		// MobJobsTest shows panic is withheld while game time is under 600, so 1000 lets the new
		// target panic on the first tick.
		level.gameTime = 1000;
		BlockPos plank = new BlockPos(1, 0, 0);
		// Tagged as planks, a kind MobJobsTest shows knights with a target breaking near them.
		level.blocks.put(plank, new BlockState(new Block(2, BlockTags.f_13090_)));
		Player player = new Player(level);
		player.m_7678_(4, 0, 0, 0, 0);
		level.m_7967_(player);
		Mob knight = knightType.m_20615_(level);
		knight.m_7678_(0.5, 0, 0.5, 0, 0);
		level.m_7967_(knight);

		knight.target = player;
		for (int tick = 0; tick < 3; tick++) level.tick();
		// HitJobsTest shows a knight's hit giving Swarmed, so the loop below may list it beside
		// any Panicking from the ticks.
		player.m_6469_(knight.m_269291_().mobAttack(knight), 4);

		for (MobEffectInstance effect : player.effects.values()) {
			System.out.println("player has " + ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " at amplifier " + effect.m_19564_());
		}
		System.out.println("plank still there: " + !level.m_46859_(plank));
		System.out.println("player health: " + player.health);
	}
}
