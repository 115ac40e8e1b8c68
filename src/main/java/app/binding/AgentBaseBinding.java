/*
 * Base binding for an agent row that keeps the bound Agent in a protected field, written by
 * subclass setters, and exposes the mobile number TextView to callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Agent;

public abstract class AgentBaseBinding extends ViewDataBinding {

    protected Agent agent;
    public final TextView mobileView;

    protected AgentBaseBinding(Object component, View root, int localFieldCount
            , ImageView iv_menu , ImageView iv_top, TextView mobileView)
    {
        super(component, root, localFieldCount);
        this.mobileView = mobileView;
    }
}
