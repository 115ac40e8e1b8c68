package app.data;

/**
 * A refresh state, as RefreshKernel.setState takes it, handed to a ChangeListener as the old and
 * the new value.
 */
public final class ChangeValue {

    /**
     * Stored as given, with no range check made here.
     */
    public final int state;

    public ChangeValue(int state) {
        this.state = state;
    }
}
