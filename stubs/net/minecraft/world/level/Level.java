// Stand-in for the game's Level: blocks, entities, game time and the host's world tick and explosions.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ExplosionEvent;

public class Level implements BlockGetter {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	public long gameTime;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();

	public Level(boolean clientSide) { f_46443_ = clientSide; }

	public boolean m_5776_() { return f_46443_; }
	public long m_46467_() { return gameTime; }
	public RegistryAccess m_9598_() { return RegistryAccess.loaded(); }
	public boolean m_46859_(BlockPos pos) { return !blocks.containsKey(pos); }
	/**
	 * Null where no block is set; the game returns air, never null.
	 */
	public BlockState m_8055_(BlockPos pos) { return blocks.get(pos); }
	/**
	 * Nothing drops, whatever drop says, unlike the game.
	 */
	public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) { return blocks.remove(pos) != null; }

	public boolean m_7967_(Entity entity) {
		return !MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)) && entities.add(entity);
	}

	/** One world tick: game time, each living entity's tick, then the server tick's END. */
	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities)) {
			if (entity instanceof LivingEntity living) living.tick();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** An explosion: each entity but the exploder within the radius is hit, and Detonate is posted with them. */
	public void explode(Entity exploder, double x, double y, double z, double radius) {
		List<Entity> hit = new ArrayList<>();
		for (Entity entity : entities) {
			double dx = entity.m_20185_() - x, dy = entity.m_20186_() - y, dz = entity.m_20189_() - z;
			if (entity != exploder && dx * dx + dy * dy + dz * dz <= radius * radius) hit.add(entity);
		}
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(new Explosion(exploder), hit));
	}
}
