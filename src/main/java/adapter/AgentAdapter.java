/*
 * Gives the shared recycler base the agent_item row layout and binds each Agent into that row's
 * binding. The binding is run at once, so the row is filled before it is drawn.
 */
package adapter;

import android.content.Context;

import com.sr.raadan.bean.Agent;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.binding.AgentItemBinding;
import app.repository.BindingViewHolder;

/**
 * One card per agent: the name and the mobile number.
 */
public class AgentAdapter extends BaseRecyclerAdapter<Agent> {

    public AgentAdapter(Context context, List<Agent> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.agent_item;
    }

    @Override
    public void bindItem(BindingViewHolder holder, Agent agent, int position) {
        // This cast holds only while getLayoutId returns agent_item, whose binding class is
        // AgentItemBinding; changing the layout without changing the cast throws
        // ClassCastException.
        AgentItemBinding binding = (AgentItemBinding) holder.getBinding();
        binding.setAgent(agent);
        // Applies the new agent now rather than on the next frame, so a recycled row does not
        // briefly show the previous agent.
        binding.executePendingBindings();
    }
}
