// Stand-in for the game's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	public record WrappedGoal(int priority, Goal goal) {}

	public final List<WrappedGoal> availableGoals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	public void m_25352_(int priority, Goal goal) {
		availableGoals.add(new WrappedGoal(priority, goal));
		availableGoals.sort(Comparator.comparingInt(WrappedGoal::priority));
	}

	public void m_25363_(Goal goal) {
		availableGoals.removeIf(wrapped -> wrapped.goal == goal);
		running.remove(goal);
	}

	/** A running goal goes on while it may continue, a stopped one starts when it may be used; running ones tick. */
	public void tick() {
		// Flags and priority are ignored, so every usable goal runs at once, unlike the game.
		for (WrappedGoal wrapped : List.copyOf(availableGoals)) {
			Goal goal = wrapped.goal;
			if (running.contains(goal)) {
				if (!goal.m_8045_()) running.remove(goal);
			} else if (goal.m_8036_()) {
				running.add(goal);
				goal.m_8056_();
			}
			if (running.contains(goal)) goal.m_8037_();
		}
	}
}
