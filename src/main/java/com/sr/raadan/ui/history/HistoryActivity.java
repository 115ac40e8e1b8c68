/*
 * Shows payment history in a list that fills only after the user picks a filter from a dialog
 * opened by the floating button. initView creates the filter dialog, attaches it to the button and
 * wires the click. initData builds the list and adapter. When the dialog reports a filter,
 * onFilter hands it to loadPayments, which observes the matching query. PaymentsSuccessHandler
 * then passes each successful result back to showPayments. A row's receipt action requests that
 * payment's receipt and shows the returned text as a toast.
 */
package com.sr.raadan.ui.history;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FabRecyclerBaseBinding;
import app.repository.BaseActivity;
import app.ui.ToastHelper;
import app.base.BaseDialogFragment;
import app.ui.filter.FilterDialogFragment;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity<HomeViewModel, FabRecyclerBaseBinding>
        implements BaseDialogFragment.Callbacks, BaseDialogFragment.DialogActionListener {

    /**
     * Created in initView before the button's click listener is set, so onFilterClick always has a
     * dialog to show.
     */
    FilterDialogFragment filterDialog;
    private PaymentHistoryAdapter paymentAdapter;

    private ArrayList<Payment> payments;

    /**
     * Results go through a separate handler class that holds this activity as its enclosing
     * instance.
     */
    private void onPaymentsResult(Resource<List<Payment>> data) {
        data.handler(new PaymentsSuccessHandler(this));
    }

    private void onFilterClick(View v) {
        filterDialog.show(getSupportFragmentManager(), filterDialog.getFilterTag());
    }

    private void onMessageResult(Resource<String> data) {
        data.handler(new ActivityLoadCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastHelper.showToast(data);
            }
        });
    }

    private void requestReceipt(long id) {
        // Each receipt request observes its own LiveData, with the activity as owner.
        viewModel.getPaymentReceipt(id).observe(this, data -> onMessageResult(data));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {
        filterDialog = FilterDialogFragment.newInstance();
        binding.toolbarLayout.titleView.setText("سجل العمليات");
        filterDialog.attachTo(binding.fab);

        // The dialog is shown under its own filter tag on the support fragment manager.
        binding.fab.setOnClickListener(view -> onFilterClick(view));
    }

    @Override
    public void onFilter(Object filter) {
        // A null filter is ignored. Any other value must be a PaymentHistoryRequest, or the cast
        // throws ClassCastException.
        if (filter!=null) loadPayments((PaymentHistoryRequest)filter);
    }

    @Override
    protected void initData() {
        initBackButton();
        payments = new ArrayList<>();
        // The adapter gives back a payment id, and requestReceipt turns that id into a receipt
        // request.
        paymentAdapter = new PaymentHistoryAdapter(getHostContext(), payments, (id) -> requestReceipt(id));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(paymentAdapter);
    }

    @Override
    public void onDismiss() {

    }

    public void loadPayments(PaymentHistoryRequest request) {
        // Each filter adds a new observer with the activity as owner.
        viewModel.getPaymentHistory(request).observe(this, data -> onPaymentsResult(data));
    }

    @Override
    public void onConfirm() {
    }

    /**
     * Replaces the contents with data and redraws the whole list. An empty result leaves the list
     * empty.
     */
    public void showPayments(List<Payment> data) {
        if (payments.size() > 0) payments.clear();
        payments.addAll(data);
        paymentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onClose() {

    }
}
