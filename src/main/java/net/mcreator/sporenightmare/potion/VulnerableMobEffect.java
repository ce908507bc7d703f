/*
 * Neutral marker effect whose m_6584_ accepts every tick. AttackEventsProcedure uses its amplifier
 * to add back part of a player's damage reduction.
 */
package net.mcreator.sporenightmare.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VulnerableMobEffect extends MobEffect {
    public VulnerableMobEffect() {
        super(MobEffectCategory.NEUTRAL, -13421773);
    }
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

}
