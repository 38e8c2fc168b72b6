package net.minecraft.core.particles;

// Stand-in for Minecraft's particle options.
public interface ParticleOptions
{
}
