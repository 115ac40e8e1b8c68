/*
 * Screen for transferring an amount from the user's own account to another account. A click on the
 * transfer button validates the three inputs, then looks up the target account by number. On
 * success it shows a confirmation with the account name and amount. Confirming builds a SimpleTies
 * from the stored own account id, the looked-up account and the entered amount and statement, then
 * saves it. A success dialog follows. A text watcher on the amount field shows the amount spelled
 * out in words while the field is not empty.
 */
package ui.transfer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.TransferFormBinding;
import app.dialog.ConfirmDialog;
import app.repository.BaseFragment;
import app.ui.MessageDialogHelper;
import app.ui.InputValidator;
import app.ui.NumberWordsConverter;
import app.ui.SharedPrefsHelper;
import app.ui.ViewAnimations;

import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;

public class AccountTransferFragment extends BaseFragment<AccountViewModel, TransferFormBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_to_account;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        binding.btnTransfer.setOnClickListener(view -> {

            // The && chain checks amount, then account number, then statement, and stops at the
            // first failing field. The lookup runs only when all three pass.
            if (InputValidator.validate(binding.etAmount, true, "الرجاء ادخال المبلغ", getContext())
                    && InputValidator.validate(binding.etAccountNumber, false, "الرجاء ادخال رقم الحساب", getContext())
                    && InputValidator.validate(binding.etStatment, false, "الرجاء ادخال البيان", getContext())) {

                // The account number is parsed as a long, so the text must be digits within long
                // range. Each click registers a new observer on the view lifecycle owner.
                viewModel.getAccount(Long.parseLong(binding.etAccountNumber.getText().toString())).observe(getViewLifecycleOwner(), new Observer<Resource<Account>>() {
                    @Override
                    public void onChanged(Resource<Account> accountResource) {
                        // Only the success case is overridden here; the lookup result is handled
                        // through the fragment's load callback.
                        accountResource.handler(new FragmentLoadCallback<Account>() {
                            @Override
                            public void onSuccess(Account account) {

                                // The amount is shown as typed, not as the parsed number later
                                // sent in the transfer.
                                String message = " اسم الحساب " + account.getAccountName()
                                        + " المبلغ : " + binding.etAmount.getText() + " هل ترغب بالتحويل ؟ ";

                                ConfirmDialog.newInstance(
                                        "تحويل لحساب", message,
                                        new ConfirmDialog.ConfirmListener() {
                                            @Override
                                            public void onCancel(ConfirmDialog dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm(ConfirmDialog dialog) {
                                                // The dialog is dismissed before the save starts, so
                                                // it cannot be confirmed twice while the request is
                                                // pending.
                                                dialog.dismiss();

                                                SimpleTies ties = new SimpleTies();

                                                // Reads the user's own account id from preferences,
                                                // defaulting to "0", so a missing entry becomes
                                                // source account 0.
                                                String accountIdStr = SharedPrefsHelper.getPreference("AccountId", "0").toString();

                                                ties.setAccountId(Long.parseLong(accountIdStr));
                                                // The target is the id of the account returned by
                                                // the lookup, not the number typed in the field.
                                                ties.setExchangeAccountId(account.getId());
                                                // Parsed again at confirm time, so the value sent is
                                                // whatever the field holds when the user confirms.
                                                ties.setAmount(Double.parseDouble(binding.etAmount.getText().toString()));
                                                ties.setStatement(binding.etStatment.getText().toString());

                                                // A success dialog is shown only when the save
                                                // reports success.
                                                viewModel.saveTies(ties).observe(getViewLifecycleOwner(), new Observer<Resource<SimpleTies>>() {
                                                    @Override
                                                    public void onChanged(Resource<SimpleTies> simpleTiesResource) {
                                                        simpleTiesResource.handler(new FragmentLoadCallback<SimpleTies>() {
                                                            @Override
                                                            public void onSuccess(SimpleTies ties) {

                                                                MessageDialogHelper.showSuccessDialog(getContext(), "تمت العملية بنجاح", null);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        }
                                ).show(getActivity().getSupportFragmentManager(), "dialog");

                            }
                        });
                    }
                });


            }


        });

        // Only afterTextChanged does any work; the other two callbacks are empty.
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0) {
                    // Fades the card in only if it is hidden, so typing more characters does not
                    // repeat the animation.
                    if (binding.cardAmountInWord.getVisibility() == View.GONE) {
                        ViewAnimations.fadeIn(binding.cardAmountInWord);
                    }
                    // Parsed as a double like the submitted amount, so a decimal amount is spelled
                    // out by its whole riyals.
                    String text = NumberWordsConverter.toWords((long) Double.parseDouble(s.toString())) + " ريال";
                    binding.txtAmountInWord.setText(text);
                } else {
                    // Clearing the field hides the spelled-out card.
                    ViewAnimations.fadeOut(binding.cardAmountInWord);
                }
            }
        });
    }
}
