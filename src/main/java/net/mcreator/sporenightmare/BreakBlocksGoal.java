package net.mcreator.sporenightmare;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Goal that, while the mob has a live target, breaks soft blocks overlapping its body and steers
 * toward the target, then waits cooldownTime calls before running again.
 */
public class BreakBlocksGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private final int cooldownTime;  // Время ожидания между проверками
    private int cooldown;  // Текущий счетчик времени

    public BreakBlocksGoal(Mob mob, double speedMultiplier, int cooldownTime) {
        this.mob = mob;
        this.speed = speedMultiplier;
        this.cooldownTime = cooldownTime;
        this.cooldown = 0;
        // MOVE and LOOK only, so goals using other flags can run alongside this one.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));  // Только движение и наблюдение
    }

    @Override
    public boolean m_8036_() {
        // Проверяем, если время ожидания еще не прошло, цель не проверяется
        if (cooldown > 0) {
            // The countdown advances only while canUse is being polled, so a cooldown of N skips N
            // checks.
            cooldown--;
            return false;
        }

        // Получаем текущую цель
        LivingEntity target = this.mob.m_5448_();

        // Проверяем, есть ли цель и она еще жива
        return target != null && target.m_6084_();
    }

    /**
     * The cooldown is not consulted here, so once started the goal keeps ticking while the target
     * lives.
     */
    @Override
    public boolean m_8045_() {
        // Проверяем, что цель все еще жива
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        // The target can be cleared between canContinue and tick.
        if (target == null) return;

        Level world = this.mob.m_9236_();
        BlockPos targetPos = target.m_20183_();

        // Находим блоки в радиусе, через которые напрямую не пройти
        AABB entityAABB = this.mob.m_20191_().m_82400_(0.2).m_82386_(0.0, 0.5, 0.0);
        // The box is widened by 0.2 on every side and raised by 0.5, so blocks just around and
        // above the mob are included but the floor under its feet mostly is not.
        BlockPos min = new BlockPos(Mth.m_14107_(entityAABB.f_82288_), Mth.m_14107_(entityAABB.f_82289_), Mth.m_14107_(entityAABB.f_82290_));
        BlockPos max = new BlockPos(Mth.m_14107_(entityAABB.f_82291_), Mth.m_14107_(entityAABB.f_82292_), Mth.m_14107_(entityAABB.f_82293_));

        // Corners are floored, so both ends are inclusive block coordinates.
        for (BlockPos blockPos : BlockPos.m_121976_(min.m_123341_(), min.m_123342_(), min.m_123343_(), max.m_123341_(), max.m_123342_(), max.m_123343_())) {
            if (!world.m_46859_(blockPos)) { // Если блок не пустой
                BlockState blockState = world.m_8055_(blockPos);

                // Условия для блоков, которые можно ломать
                if ((blockState.m_60800_(world, blockPos) <= 1.0f && blockState.m_60800_(world, blockPos) >= 0.0f && blockState.m_60734_() != Blocks.f_50752_)
                        || blockState.m_204336_(BlockTags.f_13106_)
                        || blockState.m_204336_(BlockTags.f_13090_)) {
                    // Breaks any block with hardness from 0 to 1 except the excluded block, plus
                    // the two tagged groups whatever their hardness; drops are kept and credited
                    // to the mob. Negative hardness means unbreakable and is skipped.
                    world.m_46953_(blockPos, true, this.mob); // Разрушаем блок
                }
            }
        }

        // Двигаемся к цели
        this.mob.m_21573_().m_26519_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(), speed);

        // Устанавливаем задержку
        this.cooldown = cooldownTime;
    }
}
