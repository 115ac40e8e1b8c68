/*
 * getAgents returns the repository's LiveData from getComponent unchanged, so the view model adds
 * no caching or mapping and each call yields whatever the repository gives.
 */
package com.sr.raadan.ui.agent;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Agent;
import com.sr.raadan.bean.Resource;

import java.util.List;

import app.repository.ApiRepository;

public class AgentListViewModel extends BaseViewModel<ApiRepository> {

    public AgentListViewModel(Application app) {
        super(app);
    }

    public LiveData<Resource<List<Agent>>> getAgents() {
        return getComponent().getAgents();
    }
}
