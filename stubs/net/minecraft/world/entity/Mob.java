// Stand-in for the game's Mob: a target, goals and a navigation.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation();
	public LivingEntity target;

	public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	public LivingEntity m_5448_() { return target; }
	public PathNavigation m_21573_() { return navigation; }

	@Override
	public void tick() {
		super.tick();
		f_21345_.tick();
	}
}
