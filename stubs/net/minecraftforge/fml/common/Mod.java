package net.minecraftforge.fml.common;

// Stand-in for Forge's mark on a mod's main class.
public @interface Mod
{
	String value();
}
