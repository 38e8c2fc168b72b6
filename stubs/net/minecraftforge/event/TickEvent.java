package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;

// Stand-in for Forge's tick events: only the player's.
public class TickEvent
{
	/**
	 * Phaseless, unlike Forge.
	 */
	public static class PlayerTickEvent
	{
		public final Player player;

		public PlayerTickEvent(Player player)
		{
			this.player = player;
		}
	}
}
