/*
 * View model for the bill screens that holds no state of its own. Each method passes its
 * arguments, unchanged and in the same order, to either the component or the repository from the
 * base class and returns that object as is. Callers observe the returned LiveData; nothing here
 * caches or combines the calls.
 */
package com.sr.raadan.ui.bill.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.OfferExecution;
import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentOperation;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.TopUpClass;

import java.util.List;

import app.repository.ApiRepository;

/**
 * Delegates only. Payment and offer calls go through getComponent() and return MutableLiveData of
 * Resource, while cached lookups go through getRepository() as LiveData.
 */
public class BillViewModel extends BaseViewModel<ApiRepository> {

    public BillViewModel(Application application) {
        super(application);
    }

    /**
     * Balance and loan inquiries both yield a Resource of String, while the offer inquiry yields a
     * Resource holding a list of OfferResult.
     */
    public MutableLiveData<Resource<String>> inquireBalance(PaymentOperation operation) {
        return getComponent().inquireBalance(operation);
    }

    public MutableLiveData<Resource<String>> inquireLoan(Payment payment) {
        return getComponent().inquireLoan(payment);
    }

    public MutableLiveData<Resource<List<OfferResult>>> inquireOffers(OfferExecution offerExecution) {
        return getComponent().inquireOffers(offerExecution);
    }

    /**
     * createPayment, updatePayment and submitPayment all take a Payment and yield one wrapped in
     * Resource; this class does not order or link them.
     */
    public MutableLiveData<Resource<Payment>> createPayment(Payment payment) {
        return getComponent().createPayment(payment);
    }

    public MutableLiveData<Resource<Payment>> updatePayment(Payment payment) {
        return getComponent().updatePayment(payment);
    }


    /**
     * The commission depends on both a service id and a region id, so callers need both before
     * observing it.
     */
    public LiveData<Double> getCommission(long topupServiceId, long regionId) {
        return getRepository().getCommission(topupServiceId, regionId);
    }

    public LiveData<List<Offers>> getOffers(String service, long paidType) {
        return getRepository().getOffersByService(service, paidType);
    }

    public LiveData<Offers> getOffer(long id) {
        return getRepository().getOfferById(id);
    }

    /**
     * The maximum price comes before the minimum here and in the repository call; swapping them at
     * the call site passes them swapped.
     */
    public LiveData<List<Offers>> getOffersInPriceRange(double maxPrice, double minPrice, String service, long paidType) {
        return getRepository().getOffersInPriceRange(maxPrice, minPrice, service, paidType);
    }


    public LiveData<List<Regions>> getRegions(long topupServiceId) {
        return getRepository().getRegionsByService(topupServiceId);
    }

    /**
     * Returns a Long id for a service name, the same type that getCommission and getRegions take
     * as topupServiceId.
     */
    public LiveData<Long> getServiceId(String serviceName) {
        return getRepository().getServiceId(serviceName);
    }

    public LiveData<List<TopUpClass>> getTopUpClasses(String service) {
        return getRepository().getClassesByService(service);
    }

    public LiveData<TopUpClass> getTopUpClass(long id) {
        return getRepository().getClassById(id);
    }

    /**
     * Same max-then-min order as getOffersInPriceRange, but without a paid type.
     */
    public LiveData<List<TopUpClass>> getTopUpClassesInPriceRange(double maxPrice, double minPrice, String service) {
        return getRepository().getClassesInPriceRange(maxPrice, minPrice, service);
    }


    public MutableLiveData<Resource<Payment>> submitPayment(Payment payment) {
        return getComponent().submitPayment(payment);
    }

}
