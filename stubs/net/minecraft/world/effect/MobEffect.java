// Stand-in for the game's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	private final MobEffectCategory category;

	/**
	 * The color is dropped here; the game keeps it.
	 */
	public MobEffect(MobEffectCategory category, int color) {
		this.category = category;
	}

	public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }

	public void m_6742_(LivingEntity entity, int amplifier) {}

	public boolean m_6584_(int duration, int amplifier) { return false; }
}
