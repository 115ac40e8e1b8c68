/*
 * Callback bound to one AgentListActivity through the qualified activity.super() call. Success
 * appends the data to the activity's list, and completion clears the adapter's refreshing and
 * loading flags and then redraws it.
 */
package com.sr.raadan.ui.agent;

import com.sr.raadan.bean.Agent;

import java.util.List;

import app.binding.AbstractListBinding;
import app.repository.BaseActivity;

class ResourceCallback extends BaseActivity<AgentListViewModel, AbstractListBinding>.ActivityLoadCallback<List<Agent>> {
    final AgentListActivity activity;

    ResourceCallback(AgentListActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Agent> data) {
        activity.addAgents(data);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.adapter.setRefreshing(false);
        activity.adapter.setLoading(false);
        activity.adapter.notifyDataSetChanged();
    }
}
