/*
 * Registers the mod's effects on the mod event bus and subscribes this instance to the Forge bus.
 * There, its tick handler drains a static queue of delayed actions. queueServerWork appends an
 * action with its tick count. At the END phase of each server tick, every count drops by one, and
 * entries at zero or below are removed and run after the pass.
 */
package net.mcreator.sporenightmare;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.mcreator.sporenightmare.init.SporeNightmareModMobEffects;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("spore_nightmare")
public class SporeNightmareMod {
	/** Each action with the server ticks left before it runs. */
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	public SporeNightmareMod() {
		SporeNightmareModMobEffects.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** Runs the action once, the given number of server ticks from now. */
	public static void queueServerWork(int ticks, Runnable action) {
		// A count of 3 reaches 0 on the third tick; 0 or a negative count runs on the next tick.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, ticks));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// The event arrives for both phases, so filtering on END counts each server tick once.
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> due = new ArrayList<>();
			for (Iterator<Map.Entry<Runnable, Integer>> it = workQueue.iterator(); it.hasNext();) {
				Map.Entry<Runnable, Integer> work = it.next();
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0) {
					it.remove();
					due.add(work.getKey());
				}
			}
			// Running only after the iterator is done lets an action queue more work without
			// breaking the loop; such work waits for a later tick.
			due.forEach(Runnable::run);
		}
	}
}
