package net.minecraft.sounds;

// Stand-in for Minecraft's sound events.
public enum SoundEvents
{
	f_11837_
}
