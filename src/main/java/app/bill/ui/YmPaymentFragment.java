/*
 * Tops up the balance for the subscriber number in the host's field and shows balance details. The
 * payment button validates the amount, builds a Payment and hands it to ConfirmPaymentActivity
 * under the "Payment" key. The balance button calls inquireBalance and turns the colon-separated
 * reply into the button's label. As the amount is typed, a watcher shows the credit the subscriber
 * would get after a 15.61% deduction, plus the amount in words.
 */
package app.bill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentOperation;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.binding.PaymentLayoutIncludeBindingBase;
import app.repository.BaseFragment;
import app.ui.InputValidator;
import app.ui.NumberWordsConverter;
import app.ui.SharedPrefsHelper;
import app.ui.ToastHelper;
import app.ui.ViewAnimations;

public class YmPaymentFragment extends BaseFragment<BillViewModel, PaymentLayoutIncludeBindingBase> {

  /**
   * Set by the one-argument constructor and reassigned in initData; each button handler reads it
   * when clicked.
   */
  private EditText numberInput;

  public YmPaymentFragment() {
  }

  public YmPaymentFragment(EditText numberInput) {
    this.numberInput = numberInput;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_ym_payment;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    binding.paymentLayout.amountEdit.setText("");
    binding.paymentLayout.amountEdit.setText("");

  }

  @Override
  protected void initData() {
    numberInput = hostPhoneField(numberInput);

    binding.paymentLayout.paymentButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The Payment is built only when the validator accepts the amount field; otherwise the
        // click does nothing here.
        if (InputValidator.validate(binding.paymentLayout.amountEdit, true, "الرجاء ادخال المبلغ", getContext())) {

          Payment payment = new Payment();
          // A typed "1000" becomes an amount of 1000.0 sent to the confirmation screen.
          payment.setAmount(Double.parseDouble(binding.paymentLayout.amountEdit.getText().toString()));
          payment.setSubscriberNumber(numberInput.getText().toString().trim());
          payment.setTopupServiceName("يمن موبايل");
          // A missing account preference falls back to "0", which gives account 0.
          payment.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
          payment.setDescription("رصيد يمن موبايل");
          startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
        }
      }
    });

    binding.paymentLayout.balanceButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        PaymentOperation paymentOperation = new PaymentOperation();
        Payment payment = new Payment();
        payment.setSubscriberNumber(numberInput.getText().toString().trim());
        payment.setTopupServiceName("يمن موبايل");
        paymentOperation.setPayment(payment);

        viewModel.inquireBalance(paymentOperation).observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
          @Override
          public void onChanged(Resource<String> resource) {
            resource.handler(new FragmentLoadCallback<String>() {
              @Override
              public void onSuccess(String data) {
                // The reply is read as balance:type, with an optional third part. "350:1:1200"
                // builds the balance 350, the billing label and the bill 1200, while "350:0"
                // builds the balance and the prepaid label. A reply with no colon leaves the
                // button unchanged, and a type other than 0 or 1 shows only the balance.
                String[] strings = data.split(":");
                StringBuilder stringBuilder = new StringBuilder();
                if (strings.length > 1) {
                  stringBuilder.append("الرصيد: " + strings[0]);
                  if (strings[1].equals("0")) {
                    stringBuilder.append("  دفع مسبق");
                  } else if (strings[1].equals("1")) {
                    stringBuilder.append("  فوترة");
                    if (strings.length == 3)
                      stringBuilder.append("  الفاتورة: " + strings[2]);
                  }
                  binding.paymentLayout.balanceButton.setText(stringBuilder);
                }
              }
            });
          }
        });
      }
    });

    binding.paymentLayout.amountEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        // The error state is cleared on every non-empty edit, so an earlier validation error
        // disappears once the user types.
        if (s.length() > 0) {

          binding.paymentLayout.amountLayout.setErrorEnabled(false);

          try {

            double currentAmount = Double.parseDouble(s.toString());

            // Amount credited to the subscriber after the 15.61% deduction
            double subscriberBalance = currentAmount - (currentAmount * 0.1561);
            // For 1000 the deduction is 156.1, leaving 843.9, which rounds to 844 and shows as
            // "844.0" because of the cast back to double.
            binding.paymentLayout.amountLayout.setHelperText("الرصيد للمشترك : " + (double) Math.round(subscriberBalance));

            // The fade-in runs only when the view is hidden, so it does not replay on every
            // keystroke.
            if (binding.paymentLayout.amountInWordView.getVisibility() == View.GONE)
              ViewAnimations.fadeIn(binding.paymentLayout.amountInWordView);
            // A decimal amount is spelled out by its whole riyals.
            binding.paymentLayout.amountInWordView.setText(NumberWordsConverter.toWords((long) currentAmount) + " ريال");
          } catch (Exception e) {
            // Input such as "." or "-" fails to parse and the exception message is shown as a
            // toast; the helper text keeps its previous value.
            ToastHelper.showToast(e.getMessage());
          }
        } else {
          // Clearing the field also clears the helper text and hides the words view.
          binding.paymentLayout.amountLayout.setHelperText("");
          ViewAnimations.fadeOut(binding.paymentLayout.amountInWordView);
          binding.paymentLayout.amountLayout.setErrorEnabled(false);
        }
      }
    });
  }

  @Override
  public void onClick(View v) {
  }
}
