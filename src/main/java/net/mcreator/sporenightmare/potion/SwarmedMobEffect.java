/*
 * Harmful marker effect whose m_6584_ accepts every tick. AttackEventsProcedure reads its
 * amplifier when a player is attacked.
 */
package net.mcreator.sporenightmare.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SwarmedMobEffect extends MobEffect {
    public SwarmedMobEffect() {
        super(MobEffectCategory.HARMFUL, -10079488);
    }
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

}
