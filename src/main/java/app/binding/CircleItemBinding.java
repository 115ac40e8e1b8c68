/*
 * Abstract base for a round-avatar list item binding: it holds the avatar and name views found by
 * the subclass, plus a protected item field that the subclass setter fills before each rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CircleItemBinding extends ViewDataBinding {
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.TextView nameText;
    // Item
    protected com.sr.raadan.bean.Item item;

    protected CircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }
}
