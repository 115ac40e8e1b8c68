/*
 * Immutable holder of one ConfigValue. It is built through a Builder and turned into bytes by
 * ObjectEncoder, which reads the getter tagged with field number 1.
 */
package config.wrapper;

import encoding.FieldNumber;
import encoding.ObjectEncoder;

public final class ConfigHolder
{

	public byte[] toBytes()
	{
		return ObjectEncoder.encode(this);
	}


	public static final class Builder
	{
		private ConfigValue wrapped = null;

		Builder()
		{
		}

		public ConfigHolder build()
		{
			// A builder whose wrapped value was never set yields a holder whose wrapped value is
			// null.
			return new ConfigHolder(wrapped);
		}

		public Builder setWrapped(ConfigValue wrapped)
		{
			this.wrapped = wrapped;
			return this;
		}
	}

	public static Builder newBuilder()
	{
		return new Builder();
	}

	static {
		new Builder().build();
	}

	private final ConfigValue wrapped;
	ConfigHolder(ConfigValue wrapped)
	{
		this.wrapped = wrapped;
	}
	@FieldNumber(number = 1)
	public ConfigValue getWrapped()
	{
		return wrapped;
	}

}
