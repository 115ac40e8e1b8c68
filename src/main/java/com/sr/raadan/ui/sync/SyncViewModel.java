/*
 * Exposes five data streams for the sync screen. Each is a direct pass-through to the method of
 * the same name on the object from getComponent, and returns LiveData holding a Resource-wrapped
 * list. Nothing is cached or transformed here, so each call returns whatever that component gives
 * for that call.
 */
package com.sr.raadan.ui.sync;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;

import java.util.List;

import app.repository.ApiRepository;

public class SyncViewModel extends BaseViewModel<ApiRepository> {

    public SyncViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Offers list from getComponent, returned unchanged. SyncActivity observes it and saves it
     * when it is non-empty.
     */
    public LiveData<Resource<List<Offers>>> getOffers(){
        return getComponent().getOffers();
    }

    public LiveData<Resource<List<Regions>>> getRegions(){
        return getComponent().getRegions();
    }

    /**
     * Classes list from getComponent, returned unchanged. SyncActivity requests it together with
     * providers and regions.
     */
    public LiveData<Resource<List<TopUpClass>>> getTopUpClasses(){
        return getComponent().getTopUpClasses();
    }

    public LiveData<Resource<List<TopUpService>>> getTopUpServices(){
        return getComponent().getTopUpServices();
    }

    public LiveData<Resource<List<TopUpServiceProviders>>> getTopUpServiceProviders(){
        return getComponent().getTopUpServiceProviders();
    }
}
