package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;

// Stand-in for Minecraft's enchantment helper.
public class EnchantmentHelper
{
	public static int m_182438_(CompoundTag tag)
	{
		return tag.lvl();
	}
}
