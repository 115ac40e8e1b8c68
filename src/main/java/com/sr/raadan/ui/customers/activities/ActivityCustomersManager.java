/*
 * Shows a tabbed screen: three tab titles go with the fragment manager to CustomerTabsAdapter, and
 * the tab strip is linked to the pager so taps and swipes stay in step. The options menu's search
 * action is tied to this activity's system search configuration.
 */
package com.sr.raadan.ui.customers.activities;

import android.app.SearchManager;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.SearchView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import java.util.ArrayList;

import ui.customers.adapters.CustomerTabsAdapter;
import app.repository.BaseActivity;
import app.binding.TabsBaseBinding;

public class ActivityCustomersManager extends BaseActivity<CustomerManagerViewModel, TabsBaseBinding> {
    ViewPager viewPager;
    TabLayout tabLayout;
    CustomerTabsAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customers_manager;
    }

    @Override
    protected void initView() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("خدمات عامة");
        tabs.add("إيداع مالي");
        tabs.add("ترخيص الأجهزة");
        pagerAdapter = new CustomerTabsAdapter(this, getSupportFragmentManager(), tabs);

        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // on the pager first.
        tabLayout.setupWithViewPager(viewPager);

        binding.toolbarBinding.titleView.setText("إدارة العملاء");
    }

    @Override
    protected void initData() {
        initBackButton();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The search item's action view is cast to the framework SearchView, so the menu resource
        // must declare that class for it.
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // clearFocus drops focus from the search box; returning false leaves the submit to
                // SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Returning false leaves text changes to the default handling; nothing is filtered
                // here.
                return false;
            }
        });
        return true;
    }
}
