package net.minecraft.sounds;

// Stand-in for Minecraft's sound sources.
public enum SoundSource
{
	PLAYERS
}
