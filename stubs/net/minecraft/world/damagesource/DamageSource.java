package net.minecraft.world.damagesource;

// Stand-in for Minecraft's damage sources.
public enum DamageSource
{
	f_19319_
}
