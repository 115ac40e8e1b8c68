package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.SectionItem;

/**
 * Base for a section header row in the offers list; the section field holds the bound header.
 */
public abstract class SectionItemBinding extends ViewDataBinding {
    /**
     * Subclasses store the header here in setSection, and executeBindings reads it from this
     * field.
     */
    protected SectionItem section;

    protected SectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSection(SectionItem section);
}
