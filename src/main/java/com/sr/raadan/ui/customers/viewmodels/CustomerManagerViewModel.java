/*
 * A thin view model over ApiRepository for customer work. Each method makes one repository call
 * through getComponent and returns that call's LiveData unchanged. Writes and reads follow this
 * same pattern: the writes register, update or remove devices, save ties and sign up a customer,
 * and the reads fetch devices, ties and customers. Callers get results only by observing the
 * LiveData that comes back.
 */
package com.sr.raadan.ui.customers.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.repository.ApiRepository;

import com.google.gson.JsonObject;
import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Customer;
import com.sr.raadan.bean.Device;
import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;
import com.sr.raadan.bean.User;

import java.util.List;

/**
 * الكلاس المسؤول عن دارة كل ما يخص العلاقة مع العملاء
 *
 */


public class CustomerManagerViewModel extends BaseViewModel<ApiRepository> {

    public CustomerManagerViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource<Device>> registerDevice(Device device){
        return this.getComponent().registerDevice(device);
    }
    /**
     * addSimpleTies forwards to the repository's saveTies call.
     */
    public LiveData<Resource<SimpleTies>> addSimpleTies(SimpleTies simpleTies){
        return this.getComponent().saveTies(simpleTies);
    }
    /**
     * updateDevice forwards to setDeviceActive, not to a general update call.
     */
    public LiveData<Resource<Device>> updateDevice(Device device){
        return this.getComponent().setDeviceActive(device);
    }
    public LiveData<Resource<Device>> removeDevice(Device device){
        return this.getComponent().removeDevice(device);
    }
    /**
     * Customer registration forwards to signUp with a RegisterBean and returns a User, not a
     * Customer.
     */
    public LiveData<Resource<User>> registerCustomer(RegisterBean bean){
        return this.getComponent().signUp(bean);
    }
    public LiveData<Resource<List<JsonObject>>> getSimpleTies(){
        // Simple ties are read through the repository's getSimpleTies call.
        return this.getComponent().getSimpleTies();
    }
    public LiveData<Resource<List<JsonObject>>> getDevices(){
        // Devices are read through the repository's getCustomerDevices call.
        return this.getComponent().getCustomerDevices();
    }
    public LiveData<Resource<List<Customer>>> getCustomers(){
        return this.getComponent().getCustomers();
    }
}
