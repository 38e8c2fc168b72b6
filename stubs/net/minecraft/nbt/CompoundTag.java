package net.minecraft.nbt;

// Stand-in for Minecraft's NBT compound: here only an enchantment's level.
public record CompoundTag(int lvl)
{
}
