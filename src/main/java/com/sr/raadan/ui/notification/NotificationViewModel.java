/*
 * Gives the notification screen its data by asking the repository from getComponent() for one page
 * of messages and returning that LiveData of a Resource-wrapped list.
 */
package com.sr.raadan.ui.notification;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.bean.Resource;

import java.util.List;

public class NotificationViewModel extends BaseViewModel<ApiRepository> {
    public NotificationViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Resource<List<FirebaseMessage>>> fetchNotifications(int page){
        return getComponent().getMessages(page);
    }
}
