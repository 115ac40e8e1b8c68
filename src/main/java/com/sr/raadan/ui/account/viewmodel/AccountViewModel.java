/*
 * A view model that passes each request to the ApiRepository from getComponent() and returns that
 * LiveData as is. Screens observe Resource-wrapped results for saving ties, loading an account by
 * number, listing entries for a date range, and paging transfers.
 */
package com.sr.raadan.ui.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import app.repository.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.EntryDetails;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;

import java.util.List;

public class AccountViewModel extends BaseViewModel<ApiRepository> {

    public AccountViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Resource<SimpleTies>> saveTies(SimpleTies params) {
        return getComponent().saveTies(params);
    }

    public MutableLiveData<Resource<Account>> getAccount(long accountNumber) {
        return getComponent().getAccount(accountNumber);
    }

    /**
     * The dates pass through as strings; AccountSheet sends the texts of its date fields.
     */
    public MutableLiveData<Resource<List<EntryDetails>>> getAccountEntries(String startDate, String endDate) {
        return getComponent().getEntryDetails(startDate, endDate);
    }

    /**
     * The report list comes from the repository's getTransfers, one page at a time.
     */
    public MutableLiveData<Resource<List<JsonObject>>> getReportList(int page) {
        return getComponent().getTransfers(page);
    }
}
