package ytelecom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.binding.AmountBaseBinding;
import app.repository.BaseFragment;
import app.ui.InputValidator;
import app.ui.SharedPrefsHelper;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

/**
 * Y balance top-up by a typed amount (Y has no price classes), handed to the confirmation
 * screen under the "Payment" extra like the other top-ups.
 */
public class YTopUpFragment extends BaseFragment<BillViewModel, AmountBaseBinding> {

    private EditText subscriberInput;

    public YTopUpFragment() {
    }

    public YTopUpFragment(EditText subscriberInput) {
        this.subscriberInput = subscriberInput;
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
        // No balance inquiry is offered for Y numbers.
        binding.balanceButton.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        binding.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InputValidator.validate(binding.amountEdit, true, "الرجاء ادخال المبلغ", getContext())) {
                    Payment payment = new Payment();
                    payment.setAmount(Double.parseDouble(binding.amountEdit.getText().toString()));
                    payment.setSubscriberNumber(subscriberInput.getText().toString().trim());
                    payment.setTopupServiceName("رصيد واي");
                    payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
                    payment.setClass(false);
                    payment.setDescription("رصيد واي");
                    startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
                }
            }
        });
    }
}
