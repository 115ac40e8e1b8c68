package com.sr.raadan.ui.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.o_2;

import app.repository.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.EntryDetails;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;

import java.util.List;

/**
 * Thin layer that passes screen requests straight to the repository and returns what it returns,
 * without changing it.
 */
public class AccountViewModel extends BaseViewModel<ApiRepository> {

    public AccountViewModel(Application application) {
        super(application);
    }

    /**
     * Although this is named fetchTies, it calls saveTies on the repository.
     */
    public o_2<Resource<SimpleTies>> fetchTies(SimpleTies params) {
        return getComponent().saveTies(params);
    }

    public o_2<Resource<Account>> getAccount(long l) {
        return getComponent().getAccount(l);
    }

    /**
     * Dates are passed as given; AccountSheet sends them as yyyy-MM-dd text.
     */
    public o_2<Resource<List<EntryDetails>>> getAccountEntries(String startDate, String endDate) {
        return getComponent().getEntryDetails(startDate, endDate);
    }

    public o_2<Resource<List<com.google.gson.o_2>>> getReportList(int catId) {
        return getComponent().getServiceProviders(catId);
    }
}
