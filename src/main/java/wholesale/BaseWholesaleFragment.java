package wholesale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.binding.PaymentHostBinding;
import app.repository.BaseFragment;
import app.ui.InputValidator;
import app.ui.SharedPrefsHelper;

/**
 * A wholesale tab of WholesaleBillingActivity: the amount typed here, for the number in the
 * activity's phone field, goes to the confirm screen as a "Payment". The operators differ only by
 * the service the payment is made on and the text shown for it.
 */
public abstract class BaseWholesaleFragment extends BaseFragment<BillViewModel, PaymentHostBinding> {

    private EditText numberInput;

    public BaseWholesaleFragment() {
    }

    public BaseWholesaleFragment(EditText numberInput) {
        this.numberInput = numberInput;
    }

    /**
     * The top-up service (as named in the catalogue) the payment is made on.
     */
    protected abstract String getServiceName();

    /**
     * What the confirm screen shows as the service: the tab title.
     */
    protected abstract String getDescription();

    @Override
    public void initViewModel() {
        // The operator classes name no type arguments, so the lookup of the base class would fall
        // back to the abstract BaseViewModel.
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(BillViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_wholesale_billing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.paymentLayout.amountEdit.setText("");
        // Wholesale has no balance inquiry.
        binding.paymentLayout.balanceButton.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        numberInput = hostPhoneField(numberInput);
        binding.paymentLayout.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InputValidator.validate(binding.paymentLayout.amountEdit, true, "الرجاء ادخال المبلغ", requireContext())) {
                    Payment payment = new Payment();
                    payment.setAmount(Double.parseDouble(binding.paymentLayout.amountEdit.getText().toString()));
                    payment.setSubscriberNumber(numberInput.getText().toString().trim());
                    payment.setTopupServiceName(getServiceName());
                    payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
                    payment.setDescription(getDescription());
                    startActivity(new Intent(requireActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
