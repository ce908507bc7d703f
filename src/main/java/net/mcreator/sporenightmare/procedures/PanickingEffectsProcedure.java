/*
 * Limits what a player can do while under the PANICKING effect, with harsher limits at higher
 * amplifiers. Any amplifier blocks starting to use an item; from 1, shields are let through, other
 * used items may drop and right-clicking blocks is cancelled. From 2, half the player's attacks
 * are cancelled too.
 */
package net.mcreator.sporenightmare.procedures;

import java.util.Random;

import net.mcreator.sporenightmare.init.SporeNightmareModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PanickingEffectsProcedure {
	@SubscribeEvent
	public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
		if (event.isCanceled()) {
			return;
		}
		if (event.getEntity() != null) {
			if (event.getEntity() instanceof Player entity) {
				if (entity.m_21023_(SporeNightmareModMobEffects.PANICKING.get())) {
					// At amplifier 0 every use is cancelled, shields included; only the branch for
					// amplifier 1 or more clears this.
					boolean cancel = true;
					ItemStack itemStack = event.getItem();
					if(entity.m_21124_(SporeNightmareModMobEffects.PANICKING.get()).m_19564_() >= 1) {
						Random random = new Random();
						if(!(itemStack.m_41720_() instanceof  ShieldItem)) {
							// The drop chance is 0.02 + 0.02 × amplifier, so 4% at amplifier 1 and
							// 6% at 2; the use is still cancelled when it drops.
							if((random.nextFloat() <= 0.02 + (0.02 * entity.m_21124_(SporeNightmareModMobEffects.PANICKING.get()).m_19564_()))
									&& !  entity.m_9236_().m_5776_()  && !itemStack.m_41619_()) {
								// A copy of the stack is thrown with its count set to 1, then the
								// held stack shrinks by one, so exactly one item leaves the hand.
								ItemEntity itemEntity = entity.m_7197_(itemStack.m_41777_(), false, true);
								itemEntity.m_32055_().m_41764_(1);
								itemStack.m_41774_(1);
							}
						}else {
							cancel = false;
						}
					}
	
					// Shown for shield uses as well, even though they are not cancelled.
					entity.m_5661_(Component.m_237113_("You are panicking"), true);
					event.setCanceled(cancel);
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void onInteraction(PlayerInteractEvent.RightClickBlock event) {
	    if (event.isCanceled()) {
	        return;
	    }
	    if (event.getEntity() != null && event.getEntity().m_21023_(SporeNightmareModMobEffects.PANICKING.get())) {
	        Player entity = event.getEntity();

	        if (entity.m_21124_(SporeNightmareModMobEffects.PANICKING.get()).m_19564_() >= 1) {
	            entity.m_5661_(Component.m_237113_("You are panicking"), true);
	            // Amplifier 0 leaves block interaction alone, and only item use is limited.
	            event.setCanceled(true);
	        }
	    }
	}

	@SubscribeEvent
	public static void onAttack(LivingAttackEvent event) {
		if (event.isCanceled()) {
			return;
		}
		if (event.getEntity() != null) {
			if(event.getSource().m_7639_() instanceof Player entity) {
				if(entity.m_21023_(SporeNightmareModMobEffects.PANICKING.get())
				&& entity.m_21124_(SporeNightmareModMobEffects.PANICKING.get()).m_19564_() >= 2) {
		
					Random random = new Random();
					// nextFloat gives 0 to 1, so about half of the attacks made at amplifier 2 or
					// more are cancelled.
					if (random.nextFloat() <= 0.50) {
						entity.m_5661_(Component.m_237113_("You are panicking"), true);
						event.setCanceled(true);
					}
				}
			}

		}
	}
}
