/*
 * Hands a filled RegisterBean to the repository from getComponent() and returns the LiveData that
 * carries the resulting User wrapped in a Resource.
 */
package com.sr.raadan.ui.register;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;

public class RegisterViewModel extends BaseViewModel<ApiRepository> {
    public RegisterViewModel(Application application) {
        super(application);
    }
    public MutableLiveData<Resource<User>> register(RegisterBean bean){
        return getComponent().register(bean);
    }

}
