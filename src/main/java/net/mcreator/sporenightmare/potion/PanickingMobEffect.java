/*
 * Harmful effect with no tick logic of its own. Its m_6584_ accepts every tick, and
 * CausePanickGoal applies it by id.
 */
package net.mcreator.sporenightmare.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PanickingMobEffect extends MobEffect {
    public PanickingMobEffect() {
        super(MobEffectCategory.HARMFUL, -10092493);
    }
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

}
