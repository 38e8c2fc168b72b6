package net.minecraft.core.particles;

// Stand-in for Minecraft's particle types: each constant is named by its field.
public enum ParticleTypes implements ParticleOptions
{
	f_123783_, f_175834_, f_175830_
}
