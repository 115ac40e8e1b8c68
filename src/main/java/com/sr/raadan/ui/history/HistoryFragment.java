/*
 * Shows a paged payment list. initData sets up the list and adapter and loads page currentPage.
 * loadPayments observes that page's query through a PaymentsObserver, and the chain ends in
 * showPayments with the same page number. Page 0 replaces the list and any other page is appended,
 * so pages must arrive in order for the list to read in order. A row's status action fetches the
 * payment's receipt and shows it as a toast.
 */
package com.sr.raadan.ui.history;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.HistoryBaseBinding;
import app.repository.BaseFragment;
import app.ui.ToastHelper;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment<HomeViewModel, HistoryBaseBinding> {

    private PaymentHistoryAdapter paymentAdapter;
    private ArrayList<Payment> payments;
    /**
     * Page used for the first load; it starts at 0 so the first result replaces the list.
     */
    int currentPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        payments = new ArrayList<>();
        paymentAdapter = new PaymentHistoryAdapter(getContext(), payments, new PaymentHistoryAdapter.OnTransactionStatusListener() {
            @Override
            public void onTransactionStatusRequested(long id) {
                // Receipt requests are observed for the view's lifetime, and each request adds its
                // own observer.
                viewModel.getPaymentReceipt(id).observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> data) {
                        data.handler(new FragmentLoadCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                ToastHelper.showToast(data);
                            }
                        });
                    }
                });

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(paymentAdapter);
        loadPayments(currentPage);
    }
    public void loadPayments(int page){
        // The observer carries the page number so showPayments can decide between replacing and
        // appending. Its owner is the fragment, not the fragment's view.
        viewModel.getPayments(page).observe(this, new PaymentsObserver(this,page));
    }

    public void showPayments(List<Payment> data,int page){
        // For example, page 0 with 20 rows gives 20 rows, a following page 1 with 15 rows gives
        // 35, and a later page 0 clears the list and starts again.
        if (payments.size()>0 && page==0) payments.clear();
        payments.addAll(data);
        paymentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }
}
