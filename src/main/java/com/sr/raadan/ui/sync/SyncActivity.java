/*
 * Lets the user refresh locally stored reference data from the server, with one button per group.
 * Each button gets LiveData from SyncViewModel and observes it for as long as this activity lives.
 * When a Resource succeeds with a non-empty list, the list is saved through the view model's
 * repository. The config button starts three independent observations, for classes, providers and
 * regions, with no ordering or dependency between them. An empty result is logged and skips the
 * save call.
 */
package com.sr.raadan.ui.sync;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import com.sr.raadan.shamel.R;

import java.util.List;

import app.binding.ToolbarButtonsBindingBase;
import app.repository.BaseActivity;
import app.ui.Constants;

public class SyncActivity extends BaseActivity<SyncViewModel, ToolbarButtonsBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sync;
    }

    @Override
    protected void initView() {
        binding.toolbar.titleView.setText("تحديث البيانات");

        binding.btnTopUpClasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncTopUpConfig();
            }
        });

        binding.btnOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncOffers();
            }
        });

        binding.btnTopUpService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncTopUpServices();
            }
        });

    }

    @Override
    protected void initData() {
        // The back button is set up in initData, while the sync buttons are wired in initView.
        initBackButton();

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each call adds a new observer to each of the three LiveData objects that SyncViewModel
     * returns.
     */
    private void syncTopUpConfig(){

        viewModel.getTopUpClasses().observe(this, new Observer<Resource<List<TopUpClass>>>() {
            @Override
            public void onChanged(Resource<List<TopUpClass>> listResource) {
                // Only onSuccess is overridden here, so states other than success are left to
                // ActivityLoadCallback.
                listResource.handler(new ActivityLoadCallback<List<TopUpClass>>() {
                    @Override
                    public void onSuccess(List<TopUpClass> data) {
                        Log.d(Constants.KEY, "onSuccess: "+data.size());
                        // A list of size 0 is logged but never passed to saveClasses.
                        if(data.size()>0){
                            viewModel.getRepository().saveClasses(data);
                        }
                    }
                });
            }
        });


        // Providers are observed alongside classes and not after them, so their results can arrive
        // and be saved in either order.
        viewModel.getTopUpServiceProviders().observe(this, new Observer<Resource<List<TopUpServiceProviders>>>() {
            @Override
            public void onChanged(Resource<List<TopUpServiceProviders>> listResource) {
                listResource.handler(new ActivityLoadCallback<List<TopUpServiceProviders>>() {
                    @Override
                    public void onSuccess(List<TopUpServiceProviders> data) {
                        Log.d(Constants.KEY, "onSuccess: "+data.size());
                        if(data.size()>0){
                            viewModel.getRepository().saveProviders(data);
                        }
                    }
                });
            }
        });

        // Regions follow the same path: they are saved only on a successful, non-empty result.
        viewModel.getRegions().observe(this, new Observer<Resource<List<Regions>>>() {
            @Override
            public void onChanged(Resource<List<Regions>> listResource) {
                listResource.handler(new ActivityLoadCallback<List<Regions>>() {
                    @Override
                    public void onSuccess(List<Regions> data) {
                        Log.d(Constants.KEY, "onSuccess: "+data.size());
                        if(data.size()>0){
                            viewModel.getRepository().saveRegions(data);
                        }
                    }
                });
            }
        });


    }

    private void syncTopUpServices(){
        // A press of the services button fetches only services. They are saved through
        // saveServices when the list is non-empty.
        viewModel.getTopUpServices().observe(this, new Observer<Resource<List<TopUpService>>>() {
            @Override
            public void onChanged(Resource<List<TopUpService>> listResource) {
                listResource.handler(new ActivityLoadCallback<List<TopUpService>>() {
                    @Override
                    public void onSuccess(List<TopUpService> data) {
                        Log.d(Constants.KEY, "onSuccess: Offers "+data.size());
                        if(data.size()>0){
                            viewModel.getRepository().saveServices(data);
                        }
                    }
                });
            }
        });
    }

    private void syncOffers(){
        // A press of the offers button fetches only offers. They are saved through saveOffers when
        // the list is non-empty.
        viewModel.getOffers().observe(this,new Observer<Resource<List<Offers>>>() {
            @Override
            public void onChanged(Resource<List<Offers>> listResource) {
                listResource.handler(new ActivityLoadCallback<List<Offers>>() {
                    @Override
                    public void onSuccess(List<Offers> data) {
                        Log.d(Constants.KEY, "onSuccess: Offers "+data.size());
                        if(data.size()>0){
                            viewModel.getRepository().saveOffers(data);
                        }
                    }
                });
            }
        });
    }
}
