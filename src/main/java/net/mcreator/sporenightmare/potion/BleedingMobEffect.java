/*
 * A harmful effect that deals repeated damage of the "spore_nightmare:bleeding_damage" type, where
 * both the amount and the rate grow with the amplifier.
 */
package net.mcreator.sporenightmare.potion;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BleedingMobEffect extends MobEffect {
    public BleedingMobEffect() {
        super(MobEffectCategory.HARMFUL, -65536);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // f_20916_ and f_19802_ are zeroed just before m_6469_, so what an earlier hit left in
        // them is cleared first.
        entity.f_20916_ = 0;
        entity.f_19802_ = 0;

        // The damage source is looked up by key in the registry that Registries.f_268580_ names.
        // The amount is 1.5 plus 0.5 per amplifier, so amplifier 2 deals 2.5.
        entity.m_6469_(new DamageSource(entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("spore_nightmare:bleeding_damage")))),
                1.5f + 0.5f*(amplifier));
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // The interval halves per level: amplifier 0 gives every 100 ticks, 2 every 25, and from 7
        // on the interval is 0, so it fires every tick.
        int interval = 100 >> amplifier;
        if (interval > 0) {
            return duration % interval == 0;
        } else {
            return true;
        }
    }



}
