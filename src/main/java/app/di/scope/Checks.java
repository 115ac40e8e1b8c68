package app.di.scope;

/** Runtime precondition checks. */
public final class Checks {
    /**
     * Throws IllegalStateException when argument is null. clazz is used only to name the type in
     * the message.
     */
    public static <T> void checkBuilderRequirement(T argument, Class<T> clazz) {
        if (argument == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }


    /**
     * Returns the object if the given object is not null or throws
     * {@link NullPointerException} otherwise.
     */

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }


    /**
     * Same as requireNonNull, with the given message in the exception.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * Returns a non-null value unchanged so it can wrap a return expression. A null value throws
     * NullPointerException.
     */
    public static <T> T checkProvidesResult(T providesResult) {
        if (providesResult == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return providesResult;
    }
}
