/*
 * Forge event handlers that give two of the mod's effects their meaning for players. With SWARMED,
 * each attack may zero f_19802_ and f_20916_, with a chance that rises with the amplifier.
 * VULNERABLE links two events: onHurt records the amount for each DamageSource, and onDamage,
 * which Forge fires afterwards, compares that record with the reduced amount and adds a share of
 * the difference back.
 */
package net.mcreator.sporenightmare.procedures;

import java.util.Random;
import java.util.WeakHashMap;

import net.mcreator.sporenightmare.init.SporeNightmareModMobEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttackEventsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (!event.isCanceled()) {
			if (event.getEntity() instanceof Player player) {
				if (player.m_21023_(SporeNightmareModMobEffects.SWARMED.get()) && !player.m_21275_(event.getSource()) && player.f_20916_ > 0) {
					Random rand = new Random();
					// The chance is 0.1 plus 0.1 per amplifier level. Amplifier 2 gives 0.3,
					// roughly a 30% chance.
					double threshold = 0.1 + 0.1*player.m_21124_(SporeNightmareModMobEffects.SWARMED.get()).m_19564_();

					if (rand.nextFloat() <= threshold) {
						player.f_19802_ = 0;
						player.f_20916_ = 0;
					}
				}
			}
		}
	}

	/**
	 * Because the keys are weak, entries whose source is no longer referenced can be dropped,
	 * including entries that onDamage never removes.
	 */
	private static WeakHashMap<DamageSource, Float> OriginalDamage = new WeakHashMap<DamageSource, Float>();

	@SubscribeEvent(priority = EventPriority.LOW)
	public static void onHurt(LivingHurtEvent event) {
		if (!event.isCanceled()) {
			if (event.getEntity() instanceof Player player) {
					if (player.m_21023_(SporeNightmareModMobEffects.VULNERABLE.get())) {
						OriginalDamage.put(event.getSource(), event.getAmount());
					}
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onDamage(LivingDamageEvent event) {
		if (!event.isCanceled()) {
			if (event.getEntity() instanceof Player player) {
				if (player.m_21023_(SporeNightmareModMobEffects.VULNERABLE.get()) && OriginalDamage.get(event.getSource()) != null) {
					int lvl = player.m_21124_(SporeNightmareModMobEffects.VULNERABLE.get()).m_19564_();
					// cursedDmg is the amount removed between the two events. A record of 10, a
					// current amount of 6 and level 3 give cursedDmg 4 and a final amount of 6 +
					// 1.2 = 7.2. At level 0 nothing is added.
					float cursedDmg = OriginalDamage.get(event.getSource()) - event.getAmount();
					if (cursedDmg > 0.0f) {
						event.setAmount(event.getAmount() + cursedDmg * lvl * 0.1f);
						OriginalDamage.remove(event.getSource());
					}
				}
			}
		}
	}
}
