// Stand-in for Forge's ExplosionEvent.
package net.minecraftforge.event.level;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
	private final Explosion explosion;

	public ExplosionEvent(Explosion explosion) { this.explosion = explosion; }

	public Explosion getExplosion() { return explosion; }

	public static class Detonate extends ExplosionEvent {
		private final List<Entity> affectedEntities;

		public Detonate(Explosion explosion, List<Entity> affectedEntities) {
			super(explosion);
			this.affectedEntities = affectedEntities;
		}

		public List<Entity> getAffectedEntities() { return affectedEntities; }
	}
}
