/*
 * Fixed set of option levels, each pairing a numeric code with a visibility flag and a legacy
 * flag. The constructor is private, so the five constants declared here are the only instances,
 * and callers can compare levels by reference or by code.
 */
package app.options;

public class OptionLevel {
    @Deprecated
    public static final OptionLevel LEGACY = new OptionLevel(1, true /* visible */, true /* legacyFlag */);
    public static final OptionLevel DEFAULT = new OptionLevel(0, true /* visible */, false /* legacyFlag */);
    /**
     * DISABLED is the only level whose visible flag is false.
     */
    public static final OptionLevel DISABLED = new OptionLevel(2, false /* visible */, false /* legacyFlag */);
    public static final OptionLevel ALTERNATE = new OptionLevel(3, true /* visible */, false /* legacyFlag */);
    public static final OptionLevel EXTENDED = new OptionLevel(4, true /* visible */, false /* legacyFlag */);

    /** All levels, ordered by code. */
    public static final OptionLevel[] VALUES = new OptionLevel[] {
        DEFAULT, LEGACY, DISABLED, ALTERNATE,
            EXTENDED
    };

    public final int code;
    public final boolean visible;
    public final boolean legacyFlag;

    private OptionLevel(int code, boolean visible, boolean legacyFlag) {
        this.code = code;
        this.visible = visible;
        this.legacyFlag = legacyFlag;
    }
}
