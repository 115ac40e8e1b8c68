/*
 * Binds one Agent to a card layout and writes its name and mobile number into two text views.
 * setAgent and invalidateAll set bits in dirtyFlags and schedule a rebind. The library later calls
 * executeBindings, which takes and clears the flags under the object's lock and refreshes both
 * texts if bit 0x1 or 0x2 was set. The private constructor receives the views that mapBindings
 * found through the VIEW_IDS table and layout tags. It ends with invalidateAll, so the first pass
 * is scheduled.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Agent;
import com.sr.raadan.shamel.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AgentItemBinding extends AgentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.iv_poster, 3);
        VIEW_IDS.put(R.id.iv_menu   , 4);
    }

    private final CardView cardView;
    private final TextView nameView;
    /**
     * Bit 0x1 marks a new agent and bit 0x2 a full invalidation; starting at -1 keeps every bit
     * set until the constructor replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public AgentItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        final Agent agent = this.agent;
        long dirtyFlags = 0;
        String agentName = null;
        String agentMobile = null;

        // Copying and clearing under the lock means a setAgent that arrives during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With a null agent both strings stay null, and both text views are still set, to null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (agent != null) {
                agentName = agent.getAgentName();
                agentMobile = agent.getMobile();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, agentName);
            TextViewBindingAdapter.setText(this.mobileView, agentMobile);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    private AgentItemBinding(DataBindingComponent component, View root, Object[] otherBindings) {
        super(component, root, 0
                ,(ImageView) otherBindings[4]
                ,(ImageView) otherBindings[3]
                ,(TextView) otherBindings[2]);
        this.cardView = (CardView) otherBindings[0];
        this.cardView.setTag(null);
        this.nameView = (TextView) otherBindings[1];
        this.nameView.setTag(null);
        this.mobileView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public void setAgent(Agent Agent) {
        this.agent = Agent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result = true;

        if (1 == variableId) { setAgent((Agent) variableValue); }
        else { result = false; }

        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this layout.
        return false;
    }
}
