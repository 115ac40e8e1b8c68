/*
 * Payment screen for ADSL internet built on the shared base payment layout. initView clears the
 * amount and hides the paid-type selector and the search bar. initData resolves the subscriber
 * number field and wires two buttons. The payment button checks the amount and fills a Payment
 * with the amount, subscriber number, service name and stored account id, then opens the
 * confirmation screen with it. The balance button sends an inquiry through the view model and
 * writes the reply onto the button itself, laid out on three lines when it has three
 * colon-separated parts.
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

public class AdslPaymentFragment extends BaseFragment<BillViewModel, FragmentBasePaymentBinding> {
    /**
     * Set by the one-argument constructor. After the no-argument constructor, which Android uses
     * when it re-creates a fragment, initData takes it from the host's layout.
     */
    EditText subscriberInput;

    public AdslPaymentFragment() {
    }

    public AdslPaymentFragment(EditText number) {
        subscriberInput = number;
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
                // The Double.parseDouble call below relies on this check, since text it cannot
                // read throws NumberFormatException.
                if (InputValidator.validate(binding.paymentLayout.amountEdit, true, "الرجاء ادخال المبلغ", getContext())) {
                    Payment payment = new Payment();
                    payment.setAmount(Double.parseDouble(binding.paymentLayout.amountEdit.getText().toString()));
                    payment.setSubscriberNumber(AdslPaymentFragment.this.subscriberInput.getText().toString().trim());
                    payment.setTopupServiceName("انترنت ADSL");
                    // The stored account id is read with "0" passed as the default and parsed with
                    // Long.parseLong, so a non-numeric stored value would throw.
                    payment.setAccountId(Long.parseLong(
                            SharedPrefsHelper.getPreference("AccountId", "0").toString()));
                    payment.setTopupClassId(0L);
                    payment.setDescription("انترنت ADSL");
                    // The Payment travels as the "Payment" extra, which requires it to be
                    // Serializable or Parcelable for putExtra to accept it.
                    startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
                }
            }
        });
        binding.paymentLayout.balanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inquiry carries only the subscriber number and the service name; the amount
                // and the account id stay unset.
                PaymentOperation paymentOperation = new PaymentOperation();
                Payment payment = new Payment();
                payment.setSubscriberNumber(AdslPaymentFragment.this.subscriberInput.getText().toString().trim());
                payment.setTopupServiceName("انترنت ADSL");

                paymentOperation.setPayment(payment);
                // Observing with the view lifecycle owner ties delivery to the fragment's view
                // rather than to the fragment.
                viewModel.inquireBalance(paymentOperation).observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {
                        resource.handler(new FragmentLoadCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // This defaults to the raw reply, so any reply that does not split
                                // into exactly three parts is shown unchanged.
                                CharSequence infos = result;
                                // Expected format: bill:balance:expiry
                                String[] arr = resource.Data.split(":");
                                // For "1500:320:X" the button shows the bill as 1500 riyal, the
                                // available balance as 320, and the expiry as X. For "1500:320:"
                                // split drops the trailing empty part, which gives length 2 and
                                // keeps the raw text.
                                if (arr.length == 3) {

                                    StringBuilder stringBuilder = new StringBuilder();
                                    infos = stringBuilder;
                                    stringBuilder.append("الفاتورة: " + arr[0] + " ريال\n");
                                    stringBuilder.append("الرصيد المتاح: " + arr[1] + "\n");
                                    stringBuilder.append("ينتهي بتاريخ: " + arr[2]);

                                }
                                // The reply replaces the button's own label, not a separate text
                                // view.
                                binding.paymentLayout.balanceButton.setText(infos);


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
