package net.minecraftforge.event;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Explosion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

// Stand-in for Forge's event factory.
public class ForgeEventFactory
{
	public static boolean onExplosionStart(ServerLevel level, Explosion explosion)
	{
		// Level ignored here; Forge's event carries it.
		ExplosionEvent.Start event = new ExplosionEvent.Start(explosion);
		MinecraftForge.EVENT_BUS.post(event);
		return event.isCanceled();
	}
}
