// Stand-in for Forge's registry (an interface in Forge, one class here).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

	public void register(String id, T value) {
		ResourceLocation key = new ResourceLocation(id);
		if (values.putIfAbsent(key, value) != null) throw new IllegalStateException("Already registered: " + key);
		keys.put(value, key);
	}

	public T getValue(ResourceLocation key) { return values.get(key); }
	public ResourceLocation getKey(T value) { return keys.get(value); }
	public Set<ResourceLocation> getKeys() { return values.keySet(); }
}
