package net.minecraft.nbt;

// Stand-in for Minecraft's NBT compound: an enchantment's level.
public record CompoundTag(int lvl)
{
}
