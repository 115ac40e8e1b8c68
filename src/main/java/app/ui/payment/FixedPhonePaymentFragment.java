/*
 * Payment screen for a fixed phone line built on the shared base payment layout. initView clears
 * the amount and hides the paid-type selector and the search bar. initData resolves the subscriber
 * number field, then wires the payment button to validate the amount, build a Payment, and open
 * the confirmation screen. It also wires the balance button to request a balance inquiry through
 * the view model and show the reply as the button's text.
 */
package app.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentOperation;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.binding.FragmentBasePaymentBinding;
import app.repository.BaseFragment;
import app.ui.InputValidator;
import app.ui.SharedPrefsHelper;

public class FixedPhonePaymentFragment extends BaseFragment<BillViewModel, FragmentBasePaymentBinding> {
    /**
     * Set by the one-argument constructor. After the no-argument constructor, which Android uses
     * when it re-creates a fragment, initData takes it from the host's layout.
     */
    private EditText subscriberInput;

    public FixedPhonePaymentFragment() {

    }


    public FixedPhonePaymentFragment(EditText num) {
        subscriberInput = num;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_payment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.paymentLayout.amountEdit.setText("");
        binding.segmentedPaidType.setVisibility(View.GONE);
        binding.searchTopup.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // This runs before the listeners are attached, so both click handlers read the field
        // resolved here.
        subscriberInput = hostPhoneField(subscriberInput);
        binding.paymentLayout.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Double.parseDouble call below relies on this check, since unreadable text
                // throws NumberFormatException.
                if (InputValidator.validate(binding.paymentLayout.amountEdit, true, "الرجاء ادخال المبلغ", getContext())) {
                    Payment payment = new Payment();
                    payment.setAmount(Double.parseDouble(binding.paymentLayout.amountEdit.getText().toString()));
                    payment.setSubscriberNumber(FixedPhonePaymentFragment.this.subscriberInput.getText().toString().trim());
                    payment.setTopupServiceName("الهاتف الثابت");

                    // The stored account id is read with "0" passed as the default and parsed by
                    // Long.parseLong, which throws on a non-numeric stored value.
                    payment.setAccountId(Long.parseLong(
                            SharedPrefsHelper.getPreference("AccountId", "0").toString()));
                    payment.setTopupClassId(0L);
                    payment.setDescription("الهاتف الثابت");
                    // The Payment travels as the "Payment" extra, so Payment must be Serializable
                    // or Parcelable for putExtra to accept it.
                    startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
                }
            }
        });
        binding.paymentLayout.balanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inquiry carries only the subscriber number and the service name, with no
                // amount or account id.
                PaymentOperation paymentOperation = new PaymentOperation();
                Payment payment = new Payment();
                payment.setSubscriberNumber(FixedPhonePaymentFragment.this.subscriberInput.getText().toString().trim());
                payment.setTopupServiceName("الهاتف الثابت");

                paymentOperation.setPayment(payment);
                // Observing with the view lifecycle owner ties delivery to the fragment's view.
                viewModel.inquireBalance(paymentOperation).observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {
                        resource.handler(new FragmentLoadCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // Unlike the ADSL screen, the reply is shown verbatim with no
                                // splitting into parts.
                                binding.paymentLayout.balanceButton.setText(resource.Data);
                            }
                        });
                    }


                });

            }
        });
    }


    @Override
    public void onClick(View v) {

    }

}
