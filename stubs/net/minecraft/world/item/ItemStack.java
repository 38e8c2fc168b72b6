package net.minecraft.world.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;

// Stand-in for Minecraft's item stack.
public class ItemStack
{
	private final Item item;
	private final List<CompoundTag> enchantments;

	public ItemStack(Item item, CompoundTag... enchantments)
	{
		this.item = item;
		// Fixed here; Minecraft stacks can gain enchantments later.
		this.enchantments = List.of(enchantments);
	}

	public boolean m_41793_()
	{
		return !enchantments.isEmpty();
	}

	public boolean m_150930_(Item item)
	{
		return this.item == item;
	}

	public List<CompoundTag> m_41785_()
	{
		return enchantments;
	}
}
