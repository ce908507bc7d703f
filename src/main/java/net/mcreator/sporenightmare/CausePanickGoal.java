package net.mcreator.sporenightmare;

import java.util.EnumSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Applies the panicking effect once each time the mob picks up a different target, at most once
 * per 600 ticks.
 */
public class CausePanickGoal extends Goal {
    private final Mob mob;
    private LivingEntity target;
    private long lastAppliedTime;  // Время последнего применения эффекта

    private final int effectLevel;

    public CausePanickGoal(Mob mob, int effectLevel) {
        this.mob = mob;
        this.effectLevel = effectLevel;
        // Настраиваем цель Goal, указывая, что цель связана с движением и взглядом
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Returns true only when the target differs from the one last seen, so the same target never
     * retriggers the goal.
     */
    @Override
    public boolean m_8036_() {
        // Получаем текущую цель
        LivingEntity newTarget = this.mob.m_5448_();

        // Если нет цели, возвращаем false
        if (newTarget == null) {
            return false;
        }

        // Если это новая цель, сохраняем её и запускаем метод
        if (newTarget != this.target) {
            // The target is stored even when the cooldown later blocks the effect, so that target
            // will not trigger again.
            this.target = newTarget;
            return true;
        }

        return false;
    }

    @Override
    public void m_8056_() {
        // lastAppliedTime starts at 0, so in a world younger than 600 ticks the first application
        // is skipped.
        long currentTime = this.mob.m_9236_().m_46467_();  // Текущее мировое время (в тиках)

        // Применяем эффект только если прошло 30 секунд (20 тиков на секунду)
        if (currentTime - lastAppliedTime >= 10 * 60) {
            // Находим эффект панического состояния
            MobEffect panicEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("spore_nightmare:panicking"));

            // The registry lookup returns null if the effect is not registered; the timestamp is
            // still updated below.
            if (panicEffect != null) {
                // Применяем эффект на 15 секунд (300 тиков)
                this.target.m_7292_(new MobEffectInstance(panicEffect, 5 * 60, effectLevel - 1));
            }

            // Обновляем время последнего применения эффекта
            lastAppliedTime = currentTime;
        }
    }


}
