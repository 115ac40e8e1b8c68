/*
 * Sets up the water and electricity bill screen by setting the toolbar title, filling the
 * bill-type spinner and wiring the back button.
 */
package com.sr.raadan.ui.bill.activities;

import android.view.View;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import java.util.ArrayList;
import java.util.List;

import app.repository.BaseActivity;

import app.binding.SpinnerFormBindingBase;

import app.ui.SpinnerHelper;

public class WaterElectBillActivity extends BaseActivity<BillViewModel, SpinnerFormBindingBase> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_elect_bill;
    }

    @Override
    protected void initView() {
        binding.toolbar.titleView.setText("تسديد فواتير الماء والكهرباء");
        setupPaymentOptions();
    }

    @Override
    protected void initData() {
        initBackButton();
    }

    @Override
    public void onClick(View v) {

    }

    public void setupPaymentOptions() {
        // The spinner shows this list in insertion order: water bill first, then electricity.
        List<String> paymentTypes = new ArrayList<>();
        paymentTypes.add("تسديد فاتورة الماء");
        paymentTypes.add("تسديد فاتورة الكهرباء");
        SpinnerHelper.populateSpinner(getHostContext(), binding.spBillType, paymentTypes);


    }
}
