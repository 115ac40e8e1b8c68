/*
 * Observer for one page of HistoryFragment's payment query. It keeps the fragment and the page so
 * PaymentsResultHandler can send the result back to showPayments with the right page.
 */
package com.sr.raadan.ui.history;

import androidx.lifecycle.Observer;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.Resource;

import java.util.List;

class PaymentsObserver implements Observer<Resource<List<Payment>>> {
    final HistoryFragment fragment;
    final int page;

    PaymentsObserver(HistoryFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onChanged(Resource<List<Payment>> data) {
        data.handler(new PaymentsResultHandler(this));
    }
}
