// Stand-in for the game's RegistryAccess: the world's data, loaded once as the server does.
package net.minecraft.core;

import java.util.List;
import java.util.regex.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.fml.ModLoader;

public class RegistryAccess {
	private static final Pattern DAMAGE_TYPE_FILE = Pattern.compile("data/([^/]+)/damage_type/(.+)\\.json");
	private static RegistryAccess loaded;
	private final Registry<DamageType> damageTypes = new Registry<>();

	/** The damage types: the game's own, then each data/NAMESPACE/damage_type/PATH.json on the classpath. */
	public static synchronized RegistryAccess loaded() {
		if (loaded != null) return loaded;
		loaded = new RegistryAccess();
		for (String path : List.of("generic", "magic", "mob_attack", "player_attack")) loaded.addDamageType(new ResourceLocation(path));
		for (String file : ModLoader.scan("data")) {
			Matcher name = DAMAGE_TYPE_FILE.matcher(file);
			if (name.matches()) loaded.addDamageType(new ResourceLocation(name.group(1), name.group(2)));
		}
		return loaded;
	}

	private void addDamageType(ResourceLocation id) { damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, id), new DamageType()); }

	@SuppressWarnings("unchecked")
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
		// Only the damage-type registry exists here; the game's RegistryAccess holds many.
		if (!key.equals(Registries.f_268580_)) throw new IllegalStateException("Missing registry: " + key.location());
		return (Registry<T>) damageTypes;
	}
}
