/*
 * Takes a number of units typed by the user and sends it to the confirm screen as a non-class
 * top-up payment, with the host's subscriber number and the account id from preferences. initView
 * prepares the amount field and its hint. initData wires the payment button, which validates and
 * parses the field before it builds the Payment.
 */
package app.bill.fragments;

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

public class BillUnitsFragment extends BaseFragment<BillViewModel, AmountBaseBinding> {

    /**
     * Null after the no-argument constructor until initData replaces it with hostPhoneField's
     * result.
     */
    private EditText subscriberInput;

    public BillUnitsFragment() {
    }

    public BillUnitsFragment(EditText subscriberInputLayout) {
        this.subscriberInput = subscriberInputLayout;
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
        binding.balanceButton.setVisibility(View.GONE);
        // The shared amount layout is reused for units, so only the hint changes and the balance
        // button is hidden.
        binding.amountLayout.setHint("عدد الوحدات");
    }

    @Override
    protected void initData() {
        subscriberInput = hostPhoneField(subscriberInput);


        binding.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field is refused before parseDouble could throw on it.
                if (!InputValidator.validate(binding.amountEdit, false, "الرجاء ادخال المبلغ", getContext()))
                    return;
                Payment payment = new Payment();
                // Text that is not a number, such as a lone ".", is refused with a message.
                try {
                    payment.setAmount(Double.parseDouble(binding.amountEdit.getText().toString()));
                } catch (NumberFormatException e) {
                    binding.amountEdit.setError("يرجى ادخال مبلغ صحيح");
                    return;
                }
                // The typed number becomes the amount; no class id is set.
                payment.setSubscriberNumber(subscriberInput.getText().toString().trim());
                payment.setTopupServiceName("سبأفون وحدات اتصال");
                payment.setCategory("وحدات سبأفون");
                payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
                payment.setClass(false);
                payment.setDescription("رصيد سبأفون");
                // The payment is sent under the "Payment" extra key, the same key the top-up
                // fragment uses.
                startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
            }
        });


    }
}
