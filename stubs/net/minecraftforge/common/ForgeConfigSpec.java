package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

// Stand-in for Forge's config spec, kept in a night-config file.
public class ForgeConfigSpec
{
	private final Builder builder;

	private ForgeConfigSpec(Builder builder)
	{
		this.builder = builder;
	}

	// Adds what the config lacks, sets the comments, then reads values from it.
	public void setConfig(CommentedConfig config)
	{
		for(List<String> section : builder.sections)
		{
			config.add(section, config.createSubConfig());
		}
		for(ConfigValue<?> value : builder.values)
		{
			// Only missing keys get defaults, and existing values stay unchecked; Forge's spec
			// also replaces values that fail their range or type checks with defaults.
			config.add(value.path, value.defaultValue);
			config.setComment(value.path, value.comment);
		}
		builder.config = config;
	}

	public static class Builder
	{
		private final List<String> path = new ArrayList<>();
		private final List<List<String>> sections = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;
		private CommentedConfig config;

		public Builder push(String name)
		{
			path.add(name);
			sections.add(List.copyOf(path));
			return this;
		}

		public Builder pop()
		{
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String comment)
		{
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue)
		{
			List<String> valuePath = new ArrayList<>(path);
			valuePath.add(name);
			ConfigValue<T> value = new ConfigValue<>(this, valuePath, defaultValue, comment);
			values.add(value);
			comment = null;
			return value;
		}

		public ForgeConfigSpec build()
		{
			return new ForgeConfigSpec(this);
		}
	}

	public record ConfigValue<T>(Builder builder, List<String> path, T defaultValue, String comment)
	{
		public T get()
		{
			return builder.config == null ? defaultValue : builder.config.get(path);
		}
	}
}
