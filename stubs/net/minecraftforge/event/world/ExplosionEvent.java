package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;

// Stand-in for Forge's explosion events.
public class ExplosionEvent
{
	/**
	 * No level is kept; Forge's explosion events also expose it.
	 */
	private final Explosion explosion;

	public ExplosionEvent(Explosion explosion)
	{
		this.explosion = explosion;
	}

	public Explosion getExplosion()
	{
		return explosion;
	}

	public static class Start extends ExplosionEvent
	{
		private boolean canceled;

		public Start(Explosion explosion)
		{
			super(explosion);
		}

		public void setCanceled(boolean canceled)
		{
			this.canceled = canceled;
		}

		public boolean isCanceled()
		{
			return canceled;
		}
	}

	public static class Detonate extends ExplosionEvent
	{
		private final List<Entity> affectedEntities;

		public Detonate(Explosion explosion, List<Entity> affectedEntities)
		{
			super(explosion);
			this.affectedEntities = affectedEntities;
		}

		public List<Entity> getAffectedEntities()
		{
			return affectedEntities;
		}
	}
}
