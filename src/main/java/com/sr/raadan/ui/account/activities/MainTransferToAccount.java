/*
 * A two-tab screen: the first tab transfers to an account and the second shows its log. A
 * TransferPagerAdapter built with both titles feeds the ViewPager, and the TabLayout is linked to
 * that pager. The toolbar shows the first title, and initData wires the back button through
 * initBackButton.
 */
package com.sr.raadan.ui.account.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import adapter.TransferPagerAdapter;
import app.binding.TabsBinding;
import app.repository.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;

import java.util.ArrayList;

public class MainTransferToAccount extends BaseActivity<AccountViewModel, TabsBinding> {
    ViewPager viewPager;
    TabLayout tabLayout;
    TransferPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_transfer_to_account;
    }

    @Override
    protected void initView() {
        final ArrayList<String> titles = new ArrayList<>();
        titles.add("تحويل لحساب");
        titles.add("السجل");
        // The titles list goes to the adapter with this activity and the support fragment manager,
        // and its order sets the tab order.
        pagerAdapter = new TransferPagerAdapter(this, getSupportFragmentManager(), titles);
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        binding.toolbarLayout.titleView.setText(titles.get(0));
    }

    @Override
    protected void initData() {
        initBackButton();
    }

    /**
     * Left empty: nothing in this screen registers the activity itself as a click listener.
     */
    @Override
    public void onClick(View view) {

    }
}
