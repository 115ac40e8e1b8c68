/*
 * Success callback that hands payment results to HistoryActivity.showPayments.
 */
package com.sr.raadan.ui.history;

import app.binding.FabRecyclerBaseBinding;
import app.repository.BaseActivity;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.home.HomeViewModel;

import java.util.List;

class PaymentsSuccessHandler extends BaseActivity<HomeViewModel, FabRecyclerBaseBinding>.ActivityLoadCallback<List<Payment>> {
    final HistoryActivity activity;

    PaymentsSuccessHandler(HistoryActivity activity) {
        // ActivityLoadCallback is an inner class of BaseActivity, so the activity must be given as
        // the enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Payment> data) {
        activity.showPayments(data);
    }
}
