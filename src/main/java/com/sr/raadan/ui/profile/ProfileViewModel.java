/*
 * Connects the profile screen to the repository from getComponent(). One method submits a password
 * change and yields a User, the other loads the profile as a raw JsonObject, both as LiveData of
 * Resource.
 */
package com.sr.raadan.ui.profile;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiRepository;

import com.google.gson.JsonObject;
import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;

public class ProfileViewModel extends BaseViewModel<ApiRepository> {
    public ProfileViewModel(Application application) {
        super(application);
    }
    public MutableLiveData<Resource<User>> changePassword(String pass){
        return getComponent().changePassword(pass);
    }

    public MutableLiveData<Resource<JsonObject>> getProfile(){
        return getComponent().getProfile();
    }

}
