// Stand-in for the game's DamageType.
package net.minecraft.world.damagesource;

public class DamageType {}
