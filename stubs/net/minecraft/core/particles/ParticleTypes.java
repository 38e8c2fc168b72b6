package net.minecraft.core.particles;

// Stand-in for Minecraft's particle types.
public enum ParticleTypes implements ParticleOptions
{
	f_123783_, f_175834_, f_175830_
}
