/*
 * Adds nothing to its base view model; it only passes the application to the base constructor.
 */
package com.sr.raadan.ui.bill.adapter;

import android.app.Application;

import com.sr.raadan.base.BaseViewModel;

import app.repository.ApiRepository;

public class PageViewModel extends BaseViewModel<ApiRepository> {
    public PageViewModel(Application application) {
        super(application);
    }
}
