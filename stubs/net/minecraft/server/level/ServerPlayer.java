package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

// Stand-in for Minecraft's player on the server.
public class ServerPlayer extends Player
{
	public ServerPlayer(ServerLevel level, double x, double y, double z)
	{
		super(level, x, y, z);
	}
}
