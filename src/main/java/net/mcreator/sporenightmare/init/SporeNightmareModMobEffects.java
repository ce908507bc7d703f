/*
 * Declares the mod's five mob effects in a DeferredRegister under the "spore_nightmare" namespace,
 * each built lazily by a supplier that constructs its effect class. Other code reaches them
 * through these RegistryObject fields, as AttackEventsProcedure does with SWARMED and VULNERABLE,
 * or by id, as CausePanickGoal does with "spore_nightmare:panicking".
 */
package net.mcreator.sporenightmare.init;

import net.mcreator.sporenightmare.potion.BleedingMobEffect;
import net.mcreator.sporenightmare.potion.IncubatorMobEffect;
import net.mcreator.sporenightmare.potion.PanickingMobEffect;
import net.mcreator.sporenightmare.potion.SwarmedMobEffect;
import net.mcreator.sporenightmare.potion.VulnerableMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SporeNightmareModMobEffects {
    /**
     * REGISTRY has to be registered on the mod event bus before these entries exist; calling get()
     * on a field earlier fails.
     */
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "spore_nightmare");
    public static final RegistryObject<MobEffect> PANICKING = REGISTRY.register("panicking", () -> new PanickingMobEffect());
    public static final RegistryObject<MobEffect> SWARMED = REGISTRY.register("swarmed", () -> new SwarmedMobEffect());
    public static final RegistryObject<MobEffect> VULNERABLE = REGISTRY.register("vulnerable", () -> new VulnerableMobEffect());
    public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
    public static final RegistryObject<MobEffect> INCUBATOR = REGISTRY.register("incubator", () -> new IncubatorMobEffect());
}
