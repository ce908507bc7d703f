// Stand-in for the game's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;

public class DamageSources {
	private final RegistryAccess registryAccess;

	public DamageSources(RegistryAccess registryAccess) { this.registryAccess = registryAccess; }

	private DamageSource source(String type, Entity entity) {
		return new DamageSource(registryAccess.m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type))), entity);
	}

	public DamageSource m_269425_() { return source("magic", null); }
	/**
	 * Takes any Entity here; the game's mobAttack wants a LivingEntity.
	 */
	public DamageSource mobAttack(Entity mob) { return source("mob_attack", mob); }
	public DamageSource playerAttack(Entity player) { return source("player_attack", player); }
}
