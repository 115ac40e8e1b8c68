package mtn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.binding.AmountBaseBinding;
import app.repository.BaseFragment;
import app.ui.InputValidator;
import app.ui.SharedPrefsHelper;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

/**
 * MTN balance top-up by a typed amount (MTN has no price classes), handed to the confirmation
 * screen under the "Payment" extra like the other top-ups. Y's top-up is the same form for its
 * own service (ytelecom.YTopUpFragment).
 */
public class MtnTopUpFragment extends BaseFragment<BillViewModel, AmountBaseBinding> {

    private EditText subscriberInput;

    public MtnTopUpFragment() {
    }

    public MtnTopUpFragment(EditText subscriberInput) {
        this.subscriberInput = subscriberInput;
    }

    @Override
    public void initViewModel() {
        // Y's subclass names no type arguments, so the lookup of the base class would fall back
        // to the abstract BaseViewModel.
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(BillViewModel.class);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_payment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.amountEdit.setText("");
        // No balance inquiry is offered for MTN or Y numbers.
        binding.balanceButton.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        subscriberInput = hostPhoneField(subscriberInput);
        binding.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InputValidator.validate(binding.amountEdit, true, "الرجاء ادخال المبلغ", getContext())) {
                    Payment payment = new Payment();
                    payment.setAmount(Double.parseDouble(binding.amountEdit.getText().toString()));
                    payment.setSubscriberNumber(subscriberInput.getText().toString().trim());
                    payment.setTopupServiceName(getServiceName());
                    payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
                    payment.setClass(false);
                    payment.setDescription(getServiceName());
                    startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
                }
            }
        });
    }

    protected String getServiceName() {
        return "رصيد ام تي ان";
    }
}
