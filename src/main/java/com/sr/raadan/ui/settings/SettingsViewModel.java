/*
 * ViewModel for the settings screen, typed to ApiRepository, which adds nothing to what
 * BaseViewModel builds from the Application.
 */
package com.sr.raadan.ui.settings;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sr.raadan.base.BaseViewModel;

import app.repository.ApiRepository;

public class SettingsViewModel extends BaseViewModel<ApiRepository> {

    public SettingsViewModel(@NonNull Application application) {
        super(application);
    }
}
