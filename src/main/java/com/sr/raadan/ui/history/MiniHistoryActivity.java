/*
 * Shows the payment history for one request passed in through the launching intent, titled with
 * the subscriber number and the row count. initView reads the PaymentHistoryRequest extra and sets
 * the title. initData builds the list and adapter and loads with paymentRequest. showPayments
 * copies a successful result into the list and adds the count to the title. A row's status action
 * fetches the receipt and shows it as a toast.
 */
package com.sr.raadan.ui.history;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ToolbarRecyclerBaseBinding;
import app.repository.BaseActivity;
import app.ui.ToastHelper;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class MiniHistoryActivity extends BaseActivity<HomeViewModel, ToolbarRecyclerBaseBinding> {

    private PaymentHistoryAdapter paymentAdapter;

    private ArrayList<Payment> payments;
    /**
     * Used as is when the intent carries no request; initData loads with whatever this holds when
     * it runs.
     */
    PaymentHistoryRequest paymentRequest = new PaymentHistoryRequest();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_mini;
    }

    @Override
    protected void initView() {


        Bundle extras = getIntent().getExtras();

        // The request is read from the extras under the key "PaymentHistoryRequest".
        if (extras.getParcelable("PaymentHistoryRequest") != null) {
            paymentRequest = extras
                    .getParcelable("PaymentHistoryRequest"); // retrieve the data using keyName

            // The title changes only when a subscriber number is present; otherwise the layout's
            // title stays.
            if (paymentRequest.getSubscriberNumber() != null)
                binding.toolbarLayout.titleView.setText("السجل للرقم : " + paymentRequest.getSubscriberNumber());
        }

    }

    @Override
    protected void initData() {
        initBackButton();

        payments = new ArrayList<>();
        paymentAdapter = new PaymentHistoryAdapter(getHostContext(), payments, new PaymentHistoryAdapter.OnTransactionStatusListener() {
            @Override
            public void onTransactionStatusRequested(long id) {
                // MiniHistoryActivity.this is needed as the owner, because a plain this here would
                // refer to the listener.
                viewModel.getPaymentReceipt(id).observe(MiniHistoryActivity.this, new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> data) {
                        data.handler(new ActivityLoadCallback<String>() {

                            @Override
                            public void onSuccess(String data) {
                                ToastHelper.showToast(data);
                            }
                        });
                    }
                });
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(paymentAdapter);
        loadPayments(paymentRequest);
    }

    public void loadPayments(PaymentHistoryRequest request) {
        viewModel.getPaymentHistory(request).observe(this, new Observer<Resource<List<Payment>>>() {
            @Override
            public void onChanged(Resource<List<Payment>> data) {
                data.handler(new ActivityLoadCallback<List<Payment>>() {
                    @Override
                    public void onSuccess(List<Payment> data) {
                        showPayments(data);
                    }
                });

            }
        });

    }


    public void showPayments(List<Payment> data) {
        if (payments.size() > 0) payments.clear();
        payments.addAll(data);
        paymentAdapter.notifyDataSetChanged();
        // Adds the row count to the current title; for example, title T with 12 rows becomes "T :
        // 12".
        binding.toolbarLayout.titleView.setText(binding.toolbarLayout.titleView.getText() + " : " + data.size());
    }



    @Override
    public void onClick(View v) {

    }
}
