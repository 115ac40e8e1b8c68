/*
 * Base for view models that, when built, take a shared top-up repository and a request helper from
 * the application's component and offer them to subclasses through two getters. The constructor
 * fills both fields. Each init method sets its field only while it is still null, so calling it
 * again changes nothing.
 */
package com.sr.raadan.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.sr.raadan.MyApplication;

import app.repository.RequestHelper;

import app.topup.TopUpRepository;

public abstract  class BaseViewModel <T extends RequestHelper> extends AndroidViewModel {

    private TopUpRepository repository;
    private T requestHelper ;

    public BaseViewModel(@NonNull Application application) {
        super(application);


        // Both fields are still null here, so each call below fetches its object.
        initComponent();
        initRepository();




    }




    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void   initRepository(){


        if (repository==null){
            repository=MyApplication.getAppComponent().getTopUpRepository();
        }


    }

    public void   initComponent(){


        if (requestHelper==null) {

           requestHelper = (T) MyApplication.getAppComponent().getRequestHelper();

        }


    }


    public TopUpRepository getRepository(){

        return  this.repository;
    }

    public T getComponent(){

        return  this.requestHelper;
    }


}
