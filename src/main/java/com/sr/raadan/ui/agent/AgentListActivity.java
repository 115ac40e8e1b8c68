/*
 * Shows agents in a vertical RecyclerView. initView creates the list and adapter, then observes
 * the view model's agent LiveData. Each emitted resource goes to a ResourceCallback, which appends
 * successful data through addAgents and refreshes the adapter when loading completes.
 */
package com.sr.raadan.ui.agent;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sr.raadan.bean.Agent;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;

import java.util.ArrayList;
import java.util.List;

import adapter.AgentAdapter;
import app.binding.AbstractListBinding;
import app.repository.BaseActivity;

public class AgentListActivity extends BaseActivity<AgentListViewModel, AbstractListBinding> {
    AgentAdapter adapter;
    private List<Agent> agents;

    @Override
    public void onClick(View v) {

    }

    private void handleResource(Resource resource) {
        resource.handler(new ResourceCallback(this));
    }

    /**
     * Appends without clearing, so repeated emissions add to the rows already listed.
     */
    final void addAgents(List<Agent> agents) {
        this.agents.addAll(agents);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_list;
    }

    @Override
    protected void initView() {
        // Created before the observer is registered, because addAgents writes into this list and
        // would fail on a null field.
        agents = new ArrayList<>();
        adapter = new AgentAdapter(getHostContext(), agents);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        viewModel.getAgents().observe(this, resource -> handleResource(resource));
    }

    @Override
    protected void initData() {
    }
}
