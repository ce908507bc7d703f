/*
 * Adds infection-themed behaviour to mobs whose registry key is in one of three tier lists,
 * evolved, hyper or calamity, and to what they attack. When a mob joins a level its tier picks its
 * extra AI goals, and hyper and calamity mobs get an empty entry in AdaptedList. Each harmful
 * effect that wears off such a mob is recorded there. After that, InmuneMobs blocks that effect
 * from being applied again, and onDamage cuts the damage the mob takes by 10% for each recorded
 * entry. The other handlers stack spore effects on whatever the spore mobs hit or blow up.
 */
package net.mcreator.sporenightmare.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.mcreator.sporenightmare.BreakBlocksGoal;
import net.mcreator.sporenightmare.CausePanickGoal;
import net.mcreator.sporenightmare.SporeNightmareMod;
import net.mcreator.sporenightmare.init.SporeNightmareModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MobsUpgradesProcedure {
	
	/**
	 * Tier 1: each mob also gets BreakBlocksGoal, and its damage per hit is capped at a quarter of
	 * max health.
	 */
	public static List<String> evolvedList = List.of(
				"spore:knight","spore:griefer",
				"spore:braiomil","spore:leaper","spore:slasher","spore:spitter","spore:scamper",
				"spore:howler","spore:stalker","spore:brute","spore:busser","spore:volatile",
				"spore:thorn", "spore:jagd", "spore:inf_vindicator");
	
	/**
	 * Tier 2: gets an adaptation entry, and its damage per hit is capped at a seventh of max
	 * health.
	 */
	public static List<String> hyperList = List.of("unhinged_spore:jort","unhinged_spore:spungus",
				"spore:brot", "spore:inquisitor","spore:wendigo",
				"spore:braurei", "spore:gastgaber", "spore:delusioner", "spore:lacerator");
	
	/**
	 * Tier 3: gets an adaptation entry, but its damage has no per-hit cap.
	 */
	public static List<String> calamityList = List.of("spore:sieger", "spore:gazenbreacher",
				"spore:hindenburg", "spore:vigil", "spore:howitzer", "spore:specter");
	
    /**
     * Keyed weakly so an entry goes away once its mob is no longer referenced. Only hyper and
     * calamity mobs get an entry, starting empty; each string added is the registry key of an
     * effect that mob has outlasted. Synchronized, as the client and server threads both reach it.
     */
    private static Map<LivingEntity, ArrayList> AdaptedList = Collections.synchronizedMap(new WeakHashMap<>());
	
    @SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		Entity entity =event.getEntity();
	
			// Only Mob instances are checked, since goals need a goal selector; other entities
			// fall through with no change.
			if (entity instanceof Mob mob) {
				String entityName = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
				// 0 means the type is in no list, so the mob keeps its normal goals.
				int effectLevel = getEffectLevel(entityName);
	
				// Apply panic goal if level is greater than 0
				if (effectLevel != 0) {
					// The tier level is passed to the panic goal, which is then registered on the
					// mob's goal selector at priority 5.
					CausePanickGoal panicGoal = new CausePanickGoal(mob, effectLevel);
					mob.f_21345_.m_25363_(panicGoal);
					mob.f_21345_.m_25352_(5, panicGoal);
				
					if (effectLevel == 1) {
						BreakBlocksGoal breakblockGoal = new BreakBlocksGoal(mob, 1.0, 100);
						mob.f_21345_.m_25363_(breakblockGoal);
					   mob.f_21345_.m_25352_(5, breakblockGoal);
					} else {
						// Levels 2 and 3 start with an empty list; any mob without an entry is
						// skipped by InmuneMobs and by the reduction in onDamage.
						AdaptedList.put(mob, new ArrayList<>());
					}
				}
			}
	}
	
	
    
    
    @SubscribeEvent
    public static void onEntityAttacked(LivingHurtEvent event) { 
    	if (event.isCanceled()) {
    		return;
    	}
    	if (event.getEntity() != null) {
    		if (event.getSource().m_7639_() != null) {
				LivingEntity entity =event.getEntity();
				// The effect to apply depends on the attacker's type; most branches stack, so a
				// target that already has the effect gets amplifier old + 1, otherwise 0, with no
				// upper bound here.
				if (event.getSource().m_7639_() instanceof LivingEntity sourceEntity) {
					Random random = new Random();
					String sourceType = ForgeRegistries.ENTITY_TYPES.getKey(sourceEntity.m_6095_()).toString();
					int level=0;
					
					if(sourceType.equals("spore:brute")) {
					
					// Only armor slots are worn down; each piece that isn't empty loses its share
					// of durability on every brute hit.
					for(EquipmentSlot slot : EquipmentSlot.values()) {
						if(slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
							ItemStack armorPiece = entity.m_6844_(slot);
				
							if(!armorPiece.m_41619_()) {
								int damageAmount = Math.round(armorPiece.m_41776_() * 0.05F); // 5% of the piece's max durability
								armorPiece.m_41622_(damageAmount, entity, e -> e.m_21166_(slot));
							}
						}
					}
											
					}else if(sourceType.equals("spore:knight") || sourceType.equals("spore:howler")
											) {
						
						if (entity.m_21023_(SporeNightmareModMobEffects.SWARMED.get())) {
							level = entity.m_21124_(SporeNightmareModMobEffects.SWARMED.get()).m_19564_()+1;
						} else {
							level = 0;
						}
						// Lasts 600 ticks; e.g. a third knight hit on a target at amplifier 1
						// reapplies it at amplifier 2.
						entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.SWARMED.get(),600, level));
					}else if (sourceType.equals("spore:inquisitor") || sourceType.equals("spore:griefer")){
						if(entity.m_21023_(SporeNightmareModMobEffects.VULNERABLE.get())) {
							level =entity.m_21124_(SporeNightmareModMobEffects.VULNERABLE.get()).m_19564_()+1;
						}else {
							level =0;
						}
						entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.VULNERABLE.get(),600, level));
						
					}else if(sourceType.equals("spore:wendigo") || sourceType.equals("spore:slasher")){
						// nextInt(5) gives 0 to 4, so bleeding is applied on one hit in five.
						if(random.nextInt(5)==1) {
							if(entity.m_21023_(SporeNightmareModMobEffects.BLEEDING.get())) {
								level =entity.m_21124_(SporeNightmareModMobEffects.BLEEDING.get()).m_19564_()+1;
							}else {
								level =0;
							}
							entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.BLEEDING.get(),300, level));
							
						}
						
					}else if(sourceType.equals("spore:scamper") || sourceType.equals("spore:plagued")) {
						if (entity.m_21023_(SporeNightmareModMobEffects.INCUBATOR.get())) {
							level =entity.m_21124_(SporeNightmareModMobEffects.INCUBATOR.get()).m_19564_()+1;
						} else {
							level =0;
						}
						// Incubator lasts 1800 ticks, longer than the other stacked effects.
						entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.INCUBATOR.get(),1800, level));	
					}
					
				}
    		}
    	}
    	
    }

	@SubscribeEvent
	public static void onPotionEffectEnd(MobEffectEvent.Expired event) {
		if (event.getEntity() != null) {
			// Only effects for which this check on the effect returns false are handled.
			if(!event.getEffectInstance().m_19544_().m_19486_()) {
				LivingEntity entity = event.getEntity();
				// Verificar si la criatura está en la lista de entidades especiales
				if(hyperList.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()) || calamityList.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					if (AdaptedList.get(entity) != null ) {
						// The key is recorded only if the mob got an entry on joining; a tiered
						// mob whose entry is gone is skipped.
						AdaptedList.get(entity).add(
								ForgeRegistries.MOB_EFFECTS.getKey(event.getEffectInstance().m_19544_()).toString());
					} 
				}else if (ForgeRegistries.MOB_EFFECTS.getKey(event.getEffectInstance().m_19544_()).toString()
									.equals("spore:mycelium_ef")) {
					MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("spore:mycelium_ef"));
					int level = event.getEffectInstance().m_19564_();
					if (effect != null) {
						if(!(event.getEntity() instanceof Player)) {
					      // Non-players get mycelium back at the same amplifier for 300 ticks,
					      // queued with a delay of 1 so it is added after the expiry is handled.
					      SporeNightmareMod.queueServerWork(1, () -> 
					      			entity.m_7292_(new MobEffectInstance(effect, 6 * 50, level)));
						}
					}
					
				}
			}
		}
	 
	}

	@SubscribeEvent
	public static void InmuneMobs(MobEffectEvent.Applicable event) {
		if (event.getEntity() != null) {
			// The same check as in onPotionEffectEnd, so only effects that can be recorded can be
			// denied.
			if(!event.getEffectInstance().m_19544_().m_19486_()) {
				MobEffect effect = event.getEffectInstance().m_19544_();
				if( AdaptedList.get(event.getEntity()) != null) {
					if(AdaptedList.get(event.getEntity()).contains(ForgeRegistries.MOB_EFFECTS.getKey(effect).toString())) {
						// DENY stops the effect from being applied to a mob that has already
						// outlasted it once.
						event.setResult(Event.Result.DENY);
					}
				}
			}
		}
	}


	/**
	 * LOWEST priority makes this handler run after others have adjusted the amount, so its
	 * reduction and cap apply to the final value.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onDamage(LivingDamageEvent event) {
		if (event.isCanceled()) {
			return;
		}

		if (event.getEntity() != null) {
			LivingEntity entity = event.getEntity();
			float finalamount = event.getAmount();
			if ((hyperList.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()) || 
								calamityList.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()))
							&& (AdaptedList.get(entity) != null && !AdaptedList.get(entity).isEmpty())) {
				
				// Each recorded effect counts 10%: with 3 entries a 10-damage hit becomes 10 × 0.7
				// = 7, and 10 or more entries give 1.0 and the hit is cancelled.
				float reduction = AdaptedList.get(entity).size() * 0.1F;

				// While the mob is on fire, the reduction stops at 50%.
				if (entity.m_6060_() && reduction > 0.5F) {
					reduction = 0.5F;
				} 
				
				if ( reduction >= 1) {
					event.setCanceled(true);
				}else {
					finalamount =  finalamount * (1.0F - reduction);
				}
			
			}
			
			// The cap is applied after the reduction, so a reduced hit can still be capped.
			if (hyperList.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
				// Hyper mobs take at most one seventh of max health per hit, so 140 gives a cap of
				// 20; calamity mobs have no cap.
				finalamount = Math.min(finalamount, entity.m_21233_()/7);
			}else if (evolvedList.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
				// An evolved mob with 40 max health takes at most 10 per hit.
				finalamount = Math.min(finalamount, entity.m_21233_()/4);
			}
			
			event.setAmount(finalamount);
			
		}
	}
	    
    @SubscribeEvent
    public static void onExplosionDamage(ExplosionEvent.Detonate  event) {
    	if(event.getExplosion().getExploder() != null) {
        	if(event.getExplosion().getExploder() instanceof LivingEntity entity) {
        		// Only explosions from a griefer or a jort infect the entities they hit.
        		if(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("spore:griefer" )
        				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("unhinged_spore:jort")) {
        			List<Entity> affected = 	event.getAffectedEntities();
        			for (Entity mob : affected) {
        				if(mob instanceof LivingEntity livings) {
        					
        					int level = 0;
        					if (livings.m_21023_(SporeNightmareModMobEffects.INCUBATOR.get())) {
        						// Explosions stack harder than hits: a target with no incubator
        						// gets amplifier 4, and one already at 2 goes to 7.
        						level =livings.m_21124_(SporeNightmareModMobEffects.INCUBATOR.get()).m_19564_()+5;
        					} else {
        						level =4;
        					}
        					livings.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.INCUBATOR.get(),1800, level));	
        				}
        	
        			}
        		}
        	}
    	}
    }


	/**
	 * Maps a registry key to its tier; the lists are checked in order, so a key in more than one
	 * list gets the lowest tier.
	 */
	private static int getEffectLevel(String entityType) {
		if (evolvedList.contains(entityType)) {
			return 1;
		} else if (hyperList.contains(entityType)) {
			return 2;
		} else if (calamityList.contains(entityType)) {
			return 3;
		}
		return 0; // No effect level
	}



}
