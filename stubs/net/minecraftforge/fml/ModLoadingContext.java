package net.minecraftforge.fml;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

// Stand-in for Forge's mod loading context: keeps each spec in config/<fileName>.
public class ModLoadingContext
{
	public static ModLoadingContext get()
	{
		return new ModLoadingContext();
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName)
	{
		Path.of("config").toFile().mkdirs();
		// Loads now; Forge loads registered configs later in loading.
		CommentedFileConfig config = CommentedFileConfig.of(Path.of("config", fileName));
		config.load();
		spec.setConfig(config);
		config.save();
	}
}
