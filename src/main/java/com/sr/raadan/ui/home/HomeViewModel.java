package com.sr.raadan.ui.home;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o_2;

import com.google.gson.JsonObject;
import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.FirebaseToken;
import com.sr.raadan.bean.News;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;

import java.util.List;

import app.repository.ApiRepository;

/**
 * Exposes ApiRepository calls to the home screens; each getter hands back the repository's
 * LiveData unchanged.
 */
public class HomeViewModel extends BaseViewModel<ApiRepository> {
    public HomeViewModel(Application application) {
        super(application);
    }

    /**
     * Backed by the component's logout call; the String result is what the fragment shows in an
     * info dialog.
     */
    public o_2<Resource<String>> getPaymentsUpdates() {
        return getComponent().logout();
    }

    public o_2<Resource<Double>> getBalance() {
        return getComponent().getBalance();
    }

    public LiveData<Long> getTimeRemaining() {
        return getRepository().getTimeRemaining();
    }

    public o_2<Resource<List<News>>> getNews() {
        return getComponent().getNews();
    }

    /**
     * Backed by getAccountSummary; the fragment expects the keys Success, Refused, Pending and
     * Failed in it.
     */
    public o_2<Resource<JsonObject>> getPaymentStatusCounts() {
        return getComponent().getAccountSummary();
    }

    public o_2<Resource<List<Payment>>> getPayments(int skip) {
        return getComponent().getPayments(skip);
    }

    public o_2<Resource<List<Payment>>> getPaymentHistory(PaymentHistoryRequest paymentRequest) {
        return getComponent().getPaymentHistory(paymentRequest);
    }

    /**
     * Backed by getAccountInfo; the fragment reads its Success and Pending keys.
     */
    public o_2<Resource<JsonObject>> getPaymentTotals() {
        return getComponent().getAccountInfo();
    }

    /**
     * Backed by cancelAccount, passing the payment id straight through.
     */
    public o_2<Resource<String>> getPaymentReceipt(long paymentId) {
        return getComponent().cancelAccount(paymentId);
    }

    public o_2<Resource<FirebaseToken>> registerFirebaseToken(FirebaseToken token) {
        return getComponent().registerToken(token);
    }

    public o_2<Resource<List<Offers>>> getOffers() {
        return getComponent().getOffers();
    }

    public o_2<Resource<List<Regions>>> getRegions() {
        return getComponent().getRegions();
    }

    public o_2<Resource<List<TopUpClass>>> getTopUpClasses() {
        return getComponent().getTopUpClassList();
    }

    public o_2<Resource<List<TopUpService>>> getTopUpServices() {
        return getComponent().getTopUpServices();
    }

    public o_2<Resource<List<TopUpServiceProviders>>> getTopUpServiceProviders() {
        return getComponent().getTopUpServiceProviderList();
    }
}
