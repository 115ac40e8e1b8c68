/*
 * A thin view model: each method hands its arguments unchanged to getComponent() and returns that
 * MutableLiveData of Resource. The exception is getOffersCount, which returns a LiveData<Long>
 * from getRepository(). It holds no state or caching of its own. Several methods take a different
 * name from the call they wrap; for example, getPaymentStatusCounts returns getAccountSummary,
 * getPaymentReceipt returns getPaymentStatus and registerFirebaseToken returns registerToken.
 * HomeFragment uses the status counts, the totals and the payments updates.
 */
package com.sr.raadan.ui.home;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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
 * ApiRepository is the repository type passed to BaseViewModel, which supplies getComponent and
 * getRepository.
 */
public class HomeViewModel extends BaseViewModel<ApiRepository> {
    public HomeViewModel(Application application) {
        super(application);
    }

    /**
     * Backed by the component's getPaymentsUpdates call; the String result is what the fragment shows in an
     * info dialog.
     */
    public MutableLiveData<Resource<String>> getPaymentsUpdates() {
        return getComponent().getPaymentsUpdates();
    }

    public MutableLiveData<Resource<Double>> getBalance() {
        return getComponent().getBalance();
    }

    /**
     * The number of stored offers: zero means the catalogue was never synced, so a sync is due.
     */
    public LiveData<Long> getOffersCount() {
        return getRepository().getOffersCount();
    }

    public MutableLiveData<Resource<List<News>>> getNews() {
        return getComponent().getNews();
    }

    /**
     * The fragment parses the Success, Refused, Pending and Failed keys of this object as
     * integers.
     */
    public MutableLiveData<Resource<JsonObject>> getPaymentStatusCounts() {
        return getComponent().getAccountSummary();
    }

    /**
     * page is forwarded unchanged; any paging rules belong to the component.
     */
    public MutableLiveData<Resource<List<Payment>>> getPayments(int page) {
        return getComponent().getPayments(page);
    }

    public MutableLiveData<Resource<List<Payment>>> getPaymentHistory(PaymentHistoryRequest paymentRequest) {
        return getComponent().getPaymentHistory(paymentRequest);
    }

    /**
     * Backed by getPaymentTotals; the fragment reads its Success and Pending keys.
     */
    public MutableLiveData<Resource<JsonObject>> getPaymentTotals() {
        return getComponent().getPaymentTotals();
    }

    /**
     * Backed by getPaymentStatus, passing the payment id straight through.
     */
    public MutableLiveData<Resource<String>> getPaymentReceipt(long paymentId) {
        return getComponent().getPaymentStatus(paymentId);
    }

    /**
     * The token is forwarded unchanged, and the result carries a FirebaseToken back.
     */
    public MutableLiveData<Resource<FirebaseToken>> registerFirebaseToken(FirebaseToken token) {
        return getComponent().registerToken(token);
    }

    public MutableLiveData<Resource<List<Offers>>> getOffers() {
        return getComponent().getOffers();
    }

    public MutableLiveData<Resource<List<Regions>>> getRegions() {
        return getComponent().getRegions();
    }

    public MutableLiveData<Resource<List<TopUpClass>>> getTopUpClasses() {
        return getComponent().getTopUpClasses();
    }

    public MutableLiveData<Resource<List<TopUpService>>> getTopUpServices() {
        return getComponent().getTopUpServices();
    }

    public MutableLiveData<Resource<List<TopUpServiceProviders>>> getTopUpServiceProviders() {
        return getComponent().getTopUpServiceProviders();
    }
}
