/*
 * Its static block loads the mod once per JVM, before any test touches the constants. It then
 * registers the spore entity types and a zombie, all built by Mob::new with the same size, so mobs
 * differ only by their registered id. It also registers a separately made Mycelium effect and
 * reads the mod's five effects. The helpers spawn a mob or player into a level, give an effect,
 * and let an effect run out.
 */
package net.mcreator.sporenightmare;

import java.util.List;

import net.mcreator.sporenightmare.init.SporeNightmareModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's part for the tests: the mod loaded once, with the other mods' types and effect that it names. */
public abstract class TestGame {
	public static final MobEffect MYCELIUM = new MobEffect(MobEffectCategory.HARMFUL, 0);
	public static final MobEffect PANICKING, SWARMED, VULNERABLE, BLEEDING, INCUBATOR;

	static {
		try {
			ModLoader.loadMod("net.mcreator.sporenightmare");
		} catch (ReflectiveOperationException e) {
			// Static initializers cannot throw checked exceptions, so reflective failures are
			// wrapped.
			throw new ExceptionInInitializerError(e);
		}
		for (String type : List.of("spore:knight", "spore:brute", "spore:inquisitor", "spore:wendigo", "spore:scamper",
				"spore:griefer", "spore:brot", "spore:sieger", "spore:mound", "spore:scent", "minecraft:zombie")) {
			// Only the registry id tells these types apart.
			ForgeRegistries.ENTITY_TYPES.register(type, new EntityType<>(Mob::new, 1, 2));
		}
		ForgeRegistries.MOB_EFFECTS.register("spore:mycelium_ef", MYCELIUM);
		// Read only after loadMod has registered the mod's effects.
		PANICKING = SporeNightmareModMobEffects.PANICKING.get();
		SWARMED = SporeNightmareModMobEffects.SWARMED.get();
		VULNERABLE = SporeNightmareModMobEffects.VULNERABLE.get();
		BLEEDING = SporeNightmareModMobEffects.BLEEDING.get();
		INCUBATOR = SporeNightmareModMobEffects.INCUBATOR.get();
	}

	/** A mob of the type, added to the level at the position. */
	public static Mob mob(Level level, String type, double x, double y, double z) {
		// The cast holds for every type registered above, since each builds a Mob.
		Mob mob = (Mob) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(type)).m_20615_(level);
		mob.m_7678_(x, y, z, 0, 0);
		level.m_7967_(mob);
		return mob;
	}

	public static Player player(Level level) {
		Player player = new Player(level);
		level.m_7967_(player);
		return player;
	}

	public static boolean give(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
		// Returns whether the entity accepted the effect; tests use false to see refusals.
		return entity.m_7292_(new MobEffectInstance(effect, duration, amplifier));
	}

	/** Lets the effect run out on the entity over its level's next tick. */
	public static void outlast(LivingEntity entity, MobEffect effect) {
		// Duration 1 expires during that one tick.
		give(entity, effect, 1, 0);
		entity.m_9236_().tick();
	}
}
