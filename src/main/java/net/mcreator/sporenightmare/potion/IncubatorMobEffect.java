/*
 * A harmful effect that acts once, when m_6584_ sees a duration of exactly 1790, and does so only
 * at amplifier 9 or above. When world.f_46443_ is false it then deals damage scaled by m_21233_()
 * and by how far the amplifier is past 8. After that it spawns a "spore:mound" and a "spore:scent"
 * entity together near the bearer.
 */
package net.mcreator.sporenightmare.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class IncubatorMobEffect extends MobEffect {
    public IncubatorMobEffect() {
        super(MobEffectCategory.HARMFUL, -10092442);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (amplifier >= 9) {
            int overflow = amplifier - 8;

            entity.f_20916_ = 0;
            entity.f_19802_ = 0;
            // Each amplifier step past 8 adds a quarter of m_21233_(). Amplifier 10 gives an
            // overflow of 2 and damage of half of m_21233_().
            float dmg = overflow * (entity.m_21233_() * 0.25f);
            Level world = entity.m_9236_();
            if (!world.f_46443_) {

            entity.m_6469_(entity.m_269291_().m_269425_(), dmg);


                ResourceLocation moundLocation = new ResourceLocation("spore:mound");
                ResourceLocation scentLocation = new ResourceLocation("spore:scent");

                if (moundLocation != null) {
                    EntityType<?> moundEntityType = ForgeRegistries.ENTITY_TYPES.getValue(moundLocation);
                    EntityType<?> scentEntityType = ForgeRegistries.ENTITY_TYPES.getValue(scentLocation);

                    // X and Z are shifted from the bearer by (m_188500_() - 0.5) * 4 and Y stays
                    // the same. Both entities share this one position and the bearer's two
                    // rotation values.
                    double spawnX = entity.m_20185_() + (world.f_46441_.m_188500_() - 0.5) * 4;
                    double spawnY = entity.m_20186_();
                    double spawnZ = entity.m_20189_() + (world.f_46441_.m_188500_() - 0.5) * 4;

                    Entity moundEntity = moundEntityType.m_20615_(world);
                    Entity scentEntity = scentEntityType.m_20615_(world);
                    // Создание сущности
                    if (moundEntity instanceof Mob moundMob && scentEntity instanceof Mob scentMob) {

                        moundMob.m_7678_(spawnX, spawnY, spawnZ, entity.m_146908_(), entity.m_146909_());
                        scentMob.m_7678_(spawnX, spawnY, spawnZ, entity.m_146908_(), entity.m_146909_());

                        world.m_7967_(moundMob);
                        world.m_7967_(scentMob);
                    }
                }
            }


        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration == 1790;
    }

}
