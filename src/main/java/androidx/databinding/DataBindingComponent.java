package androidx.databinding;

/**
 * The component that binding adapters are taken from when they are instance methods. The app's
 * layouts use only static adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
