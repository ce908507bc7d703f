// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.Event;

public class LivingEntity extends Entity {
	public int f_20916_;
	public float maxHealth = 20, health = 20, armor;
	public boolean blocking;
	public DamageSource lastDamageSource;
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

	public boolean m_6084_() { return health > 0; }
	public float m_21233_() { return maxHealth; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	/**
	 * Ignores the source and returns the flag; the game checks for a raised shield facing the
	 * source.
	 */
	public boolean m_21275_(DamageSource source) { return blocking; }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void m_21166_(EquipmentSlot slot) {} // shows the break to players around; none here

	public boolean m_6469_(DamageSource source, float amount) {
		// Refuses every hit while this timer is above 10; the game still deals the part of the hit
		// above the last one.
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source)) || f_19802_ > 10) return false;
		f_19802_ = 20;
		f_20916_ = 10;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
		amount = hurt.getAmount() * (1 - Math.min(20, Math.max(armor / 5, armor - hurt.getAmount() / 2)) / 25);
		LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(damage)) return false;
		health = Math.max(0, health - damage.getAmount());
		lastDamageSource = source;
		return true;
	}

	/**
	 * Replaces the stored instance; the game merges the new one into the current instance.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectEvent.Applicable applicable = new MobEffectEvent.Applicable(this, effect);
		MinecraftForge.EVENT_BUS.post(applicable);
		MobEffectInstance current = effects.get(effect.m_19544_());
		if (applicable.getResult() == Event.Result.DENY || current != null && (effect.m_19564_() < current.m_19564_()
				|| effect.m_19564_() == current.m_19564_() && effect.duration <= current.duration)) return false;
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public void tick() {
		for (MobEffectInstance instance : List.copyOf(effects.values())) {
			MobEffect effect = instance.m_19544_();
			if (effect.m_6584_(instance.duration, instance.m_19564_())) effect.m_6742_(this, instance.m_19564_());
			if (--instance.duration <= 0 && effects.remove(effect, instance)) MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
		}
		if (f_20916_ > 0) f_20916_--;
		if (f_19802_ > 0) f_19802_--;
	}
}
