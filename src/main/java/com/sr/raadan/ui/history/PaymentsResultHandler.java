/*
 * Success callback that passes a page of payments from a PaymentsObserver to its fragment's
 * showPayments, along with the observer's page.
 */
package com.sr.raadan.ui.history;

import app.binding.HistoryBaseBinding;
import app.repository.BaseFragment;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.home.HomeViewModel;

import java.util.List;

class PaymentsResultHandler extends BaseFragment<HomeViewModel, HistoryBaseBinding>.FragmentLoadCallback<List<Payment>> {
    final PaymentsObserver observer;
    PaymentsResultHandler(PaymentsObserver observer) {
        // FragmentLoadCallback is an inner class of BaseFragment, so this qualified super call
        // makes the observer's fragment the enclosing instance.
        observer.fragment.super();
        this.observer = observer;
    }

    @Override
    public void onSuccess(List<Payment> data) {
        observer.fragment.showPayments(data,observer.page);
    }
}
