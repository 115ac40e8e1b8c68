/*
 * Shows a confirmation screen for one Payment taken from the launching Intent, then lets the user
 * pay either through the view model or by a prefilled SMS. initView fills the labels and the
 * region list, and starts loadTopupService. That call resolves the topup service id and then
 * fetches regions and the commission. Region clicks and the first region load both feed
 * updateTotals, which shares the service and region ids kept in fields. initData wires the two
 * payment actions, both of which read the payment and paymentKind that initView set.
 */
package com.sr.raadan.ui.bill.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;
import com.sr.raadan.utils.Security;

import java.util.ArrayList;
import java.util.List;

import app.offers.RegionAdapter;
import app.repository.BaseActivity;
import app.binding.PaymentDetailsBinding;
import app.ui.NumberWordsConverter;
import app.ui.MessageDialogHelper;
import app.ui.SharedPrefsHelper;
import app.ui.ToastHelper;
import app.dialog.ConfirmDialog;
import app.dialog.DialogCallback;

public class ConfirmPaymentActivity extends BaseActivity<BillViewModel, PaymentDetailsBinding> {
    /**
     * Backing list owned by regionAdapter; setRegions edits it in place so the adapter sees the
     * changes.
     */
    private ArrayList<Regions> regionList;
    Payment payment;
    RegionAdapter regionAdapter;
    /**
     * Stays 0 until getServiceId emits a non-null id in loadTopupService; region clicks before
     * that compute totals with 0.
     */
    long topupServiceId;
    /**
     * Starts at 1 in initView and changes only on a region click, which also copies it into
     * payment.
     */
    long regionId;

    private void loadTopupService() {
        // Regions and commission both depend on the service id, so they are requested only inside
        // this observer, after the id arrives.
        viewModel.getServiceId(payment.getTopupServiceName()).observe(this, id -> {
            if (id != null) {
                topupServiceId = id;
                viewModel.getRegions(id).observe(this, data -> {
                    // An empty region list leaves the adapter and the totals untouched.
                    if (data.size() > 0) {
                        setRegions(data);
                        // Uses the current regionId, which is 1 on first load because setRegions
                        // selects position 0 in the adapter without changing this field.
                        updateTotals(topupServiceId, regionId);
                    }
                });
            }

        });
    }


    /**
     * The constant's name is written into the SMS message in initData, so renaming a constant
     * changes the text that is sent.
     */
    public enum PaymentKind {
        Payment, YM_OFFERS, MTN_OFFERS, SB_OFFERS
    }

    PaymentKind paymentKind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_payment;
    }

    @Override
    protected void initView() {
        regionList = new ArrayList<>();
        regionId = 1;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        // Apply the animation to the RecyclerView
        binding.recyclerView.setLayoutAnimation(animationController);

        // Extras are checked in a fixed order, so if several are present "Payment" wins, then MTN,
        // SB and YM; the matching key also decides paymentKind.
        if (getIntent().getSerializableExtra("Payment") != null) {
            payment = (Payment) getIntent().getSerializableExtra("Payment");
            paymentKind = PaymentKind.Payment;
        } else if (getIntent().getSerializableExtra("MTN_Offers") != null) {
            payment = (Payment) getIntent().getSerializableExtra("MTN_Offers");
            paymentKind = PaymentKind.MTN_OFFERS;
        } else if (getIntent().getSerializableExtra("SB_Offers") != null) {
            payment = (Payment) getIntent().getSerializableExtra("SB_Offers");
            paymentKind = PaymentKind.SB_OFFERS;
        } else if (getIntent().getSerializableExtra("YM_Offers") != null) {
            payment = (Payment) getIntent().getSerializableExtra("YM_Offers");
            paymentKind = PaymentKind.YM_OFFERS;
        }
        binding.phoneText.setText(payment.getSubscriberNumber());
        // Reads a static field of BillActivity, falling back to an empty note when that field or
        // its text is null.
        binding.noteText.setText(BillActivity.numberInput == null || BillActivity.numberInput.getText() == null ? "" : BillActivity.numberInput.getText().toString());
        binding.serviceTypeText.setText(payment.getDescription());
        binding.offerText.setText(payment.getCategory() != null ? payment.getCategory() : "");
        binding.amountText.setText(payment.getAmount() + " ريال ");
        binding.toolbar.titleView.setText(payment.getDescription());
        binding.toolbar.backButton.setOnClickListener(view -> finish());
        // Set up the adapter
        regionAdapter = new RegionAdapter(ConfirmPaymentActivity.this, regionList, new RegionAdapter.OnRegionClickListener() {
            @Override
            public void onRegionClick(Regions regions) {
                // Handle region item click
                regionId = regions.getId();
                payment.setRegionId(regionId);
                updateTotals(topupServiceId, regionId);
            }
        });
        binding.recyclerView.setAdapter(regionAdapter);
        loadTopupService();
    }

    @Override
    protected void initData() {
        binding.paymentMessageText.setOnClickListener(view -> {
            // Builds the ';'-separated payment request that is sent by SMS
            StringBuilder s = new StringBuilder();
            // The field order is positional in the message: user id, password, device id,
            // subscriber, amount, then the fields added once the service id is known.
            s.append(SharedPrefsHelper.getPreference("UserId", "")).append(";");
            s.append(SharedPrefsHelper.getPreference("Password", "")).append(";");
            s.append(SharedPrefsHelper.getPreference("IdOfDevice", "")).append(";");
            s.append(payment.getSubscriberNumber()).append(";");
            s.append(payment.getAmount()).append(";");
            // The service id arrives asynchronously, so the rest of the message is appended and
            // sent only inside this observer.
            viewModel.getServiceId(payment.getTopupServiceName()).observe(ConfirmPaymentActivity.this, id -> {
                s.append(id);
                s.append(";");
                s.append(payment.getAccountId());
                s.append(";");
                s.append(paymentKind);
                s.append(";");
                s.append(payment.isClass());
                s.append(";");
                s.append(payment.getTopupClassId());
                s.append(";");
                s.append(payment.isOffer());
                s.append(";");
                s.append(payment.getOfferId());
                s.append(";");
                s.append(payment.getOfferAction());
                // The joined fields go through Security.encrypt, and the result is prefixed with
                // "##" before it is placed in the SMS body.
                String smsBody = Security.encrypt(s.toString());
                sendSmsPayment(getHostContext(), "##" + smsBody, getResources().getString(R.string.sms_sender));
            });
        });

        binding.paymentButton.setOnClickListener(v -> {
            LiveData<Resource<Payment>> payLiveData = null;
            // SB and MTN offers create a new payment. Other kinds go to updatePayment only when
            // the description equals the Yemen Mobile bundles literal, and otherwise to
            // submitPayment.
            if (paymentKind == PaymentKind.SB_OFFERS || paymentKind == PaymentKind.MTN_OFFERS) {
                payLiveData = viewModel.createPayment(payment);
            } else {
                if (payment.getDescription().equals("باقات يمن موبايل")) {
                    payLiveData = viewModel.updatePayment(payment);
                } else {
                    payLiveData = viewModel.submitPayment(payment);
                }
            }
            payLiveData.observe(ConfirmPaymentActivity.this, resource -> {
                resource.handler(new ActivityLoadCallback<Payment>() {
                    @Override
                    public void onSuccess(Payment data) {
                        MessageDialogHelper.showSuccessDialog(ConfirmPaymentActivity.this, "تمت العملية بنجاح", new DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ConfirmPaymentActivity.this.finish();
                                    }
                                }
                        );
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // A failure message containing the duplicate-operation text asks the user
                        // to confirm. Any other failure shows an error dialog that closes the
                        // screen.
                        if (errorMessage.contains("هناك عملية مكررة")) {
                            ConfirmDialog.newInstance("عملية مكررة", errorMessage + " هل ترغب بتكرار العملية؟ ", "نعم", "لا", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm(ConfirmDialog dialog) {
                                    dialog.dismiss();
                                    // Sets allowRepeat and simulates a click, so the same branch
                                    // above runs again with the repeat flag on the payment.
                                    payment.setAllowRepeat(true);
                                    binding.paymentButton.performClick();
                                }

                                @Override
                                public void onCancel(ConfirmDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show(getSupportFragmentManager(), "dialog");
                        } else {
                            MessageDialogHelper.showErrorDialog(ConfirmPaymentActivity.this, errorMessage, new DialogCallback() {
                                        @Override
                                        public void onConfirm() {
                                            ConfirmPaymentActivity.this.finish();
                                        }
                                    }
                            );
                        }
                    }

                });

            });
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Opens the SMS app with the body prefilled instead of sending directly. If starting the
     * activity throws (for example, no app handles smsto:), a toast is shown instead.
     */
    public void sendSmsPayment(Context context, String body, String number) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("smsto:" + number));
            sendIntent.putExtra("sms_body", body);
            context.startActivity(sendIntent);
        } catch (Exception e) {

            ToastHelper.showNotificationStyleTwo(binding.getRoot(),"لا يوجد تطبيق افتراضي للرسايل في جهازك!");
        }

    }
    /**
     * Treats commission as a multiplier on the amount. For example, with commission 1.05 and
     * amount 1000, totals is round(1050.0), so 1050, and the commission shown is 50. A null
     * commission updates nothing.
     */
    public void updateTotals(long topupServiceId, long regionId) {
        viewModel.getCommission(topupServiceId, regionId).observe(this, commission -> {
            if (commission != null) {
                String totalAmountText;
                if (commission > 0.0) {

                    long totals = Math.round(commission * payment.getAmount());
                    binding.commissionText.setText((totals - payment.getAmount()) + " ريال ");
                    totalAmountText = totals + " | " + NumberWordsConverter.toWords(totals) + " ريال";
                    binding.totalAmountText.setText(totalAmountText);
                } else {
                    totalAmountText = payment.getAmount()+" ريال";
                    binding.totalAmountText.setText(totalAmountText);
                    totalAmountText = "0";
                    binding.commissionText.setText(totalAmountText);
                }

            }
        });
    }

    /**
     * Replaces the list contents, refreshes the adapter, and marks the first region as selected.
     */
    public void setRegions(List<Regions> regions) {

        if (regionList.size() > 0) {
            regionList.clear();
        }
        regionList.addAll(regions);
        regionAdapter.notifyDataSetChanged();
        regionAdapter.setSelectedPosition(0);

    }
}
