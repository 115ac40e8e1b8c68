/*
 * Gives LoginActivity its single login call, passing the built User unchanged to the component and
 * returning the MutableLiveData of Resource<User> that the activity observes.
 */
package com.sr.raadan.ui.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;

import app.repository.ApiRepository;

public class LoginViewModel extends BaseViewModel<ApiRepository> {
    public LoginViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Resource<User>> login(User user) {
        return getComponent().login(user);
    }
}
