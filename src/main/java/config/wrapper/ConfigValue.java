package config.wrapper;

/**
 * The value a ConfigHolder wraps; it is encoded as the holder's nested field 1. It carries no
 * fields of its own yet, so it encodes as an empty message.
 */
public final class ConfigValue {
}
