package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's player inventory.
public class Inventory
{
	/**
	 * Empty, growable lists; Minecraft's are fixed-size.
	 */
	public final List<ItemStack> f_35974_ = new ArrayList<>();
	public final List<ItemStack> f_35975_ = new ArrayList<>();
	public final List<ItemStack> f_35976_ = new ArrayList<>();
}
