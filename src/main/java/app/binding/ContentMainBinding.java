package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the main content, which only hosts the navigation host fragment; no view is exposed.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
    /**
     * _localFieldCount is passed through unchanged; the subclass passes 0 because the layout
     * observes nothing.
     */
    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
