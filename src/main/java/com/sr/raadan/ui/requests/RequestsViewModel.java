/*
 * ViewModel for the request screens, typed to ApiRepository, which adds nothing to what
 * BaseViewModel builds from the Application.
 */
package com.sr.raadan.ui.requests;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sr.raadan.base.BaseViewModel;

import app.repository.ApiRepository;

public class RequestsViewModel extends BaseViewModel<ApiRepository> {

    public RequestsViewModel(@NonNull Application application) {
        super(application);
    }
}
