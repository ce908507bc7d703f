// Stand-in for Forge's mod loader: starts the mod once a run.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
	private static boolean loaded;

	/** Constructs the package's @Mod class, subscribes its @Mod.EventBusSubscriber classes, then fires registration. */
	public static synchronized void loadMod(String modPackage) throws ReflectiveOperationException {
		if (loaded) return;
		loaded = true;
		// Only the player type goes into the entity registry here; the game's registry holds every
		// vanilla entity type.
		ForgeRegistries.ENTITY_TYPES.register("minecraft:player", EntityType.PLAYER);
		for (String file : scan(modPackage.replace('.', '/'))) {
			if (!file.endsWith(".class")) continue;
			Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader());
			if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
		}
		// Posts a single RegisterEvent for all registries; Forge posts one for each registry.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
	}

	/** Each file under the folder in the classpath's directories, by resource name. */
	public static List<String> scan(String folder) {
		List<String> found = new ArrayList<>();
		try {
			for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(folder))) {
				if (!url.getProtocol().equals("file")) continue;
				Path root = Path.of(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					files.filter(Files::isRegularFile).forEach(file -> found.add(folder + "/" + root.relativize(file).toString().replace('\\', '/')));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the classpath", e);
		}
		return found;
	}
}
