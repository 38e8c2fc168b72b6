package net.minecraft.world.item;

// Stand-in for Minecraft's items: only the empty one.
public class Items
{
	public static final Item f_41852_ = new Item();
}
