package com.sr.raadan.ui.notification;

import android.app.Application;

import androidx.lifecycle.o_2;

import app.repository.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.bean.Resource;

import java.util.List;

public class NotificationViewModel extends BaseViewModel<ApiRepository> {
    public NotificationViewModel(Application application) {
        super(application);
    }

    public o_2<Resource<List<FirebaseMessage>>> fetchNotifications(int offset){
        return getComponent().getMessages(offset);
    }
}
