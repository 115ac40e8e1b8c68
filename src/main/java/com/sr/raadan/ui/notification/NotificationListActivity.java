/*
 * Shows notifications in a vertical RecyclerView with a layout animation. initData builds the
 * messages list and the adapter over it, attaches them, then requests page 0 through the view
 * model. Each successful result goes to addNotifications, which changes messages in place and
 * refreshes the adapter.
 */
package com.sr.raadan.ui.notification;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.BaseActivity;
import app.binding.RecyclerBinding;

import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationListActivity extends BaseActivity<NotificationViewModel, RecyclerBinding> {
    int page = 0;
    private NotificationAdapter adapter;
    /**
     * Backing list handed to the adapter; addNotifications clears it and appends to it in place,
     * then calls notifyDataSetChanged.
     */
    private ArrayList<FirebaseMessage> messages;

    protected int getLayoutId() {
        return R.layout.activity_notification_list;
    }

    protected void initView() {
        this.binding.toolbarBinding.titleView.setText("الاشعارات");
    }

    protected void initData() {
        this.initBackButton();
        this.messages = new ArrayList<>();
        this.adapter = new NotificationAdapter(this.getHostContext(), this.messages, null);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        this.binding.recyclerView.setLayoutAnimation(animationController);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.loadNotifications(this.page);
    }

    public void loadNotifications(int page) {
        // Each call observes a new LiveData tied to this activity's lifecycle; the page is
        // captured so addNotifications can decide whether to replace or append.
        this.viewModel.fetchNotifications(page).observe(this, messageResource -> {
            messageResource.handler(new ActivityLoadCallback<List<FirebaseMessage>>() {
                public void onSuccess(List<FirebaseMessage> messages) {
                    NotificationListActivity.this.addNotifications(messages, page);
                }
            });
        });
    }

    public void addNotifications(List<FirebaseMessage> list, int page) {
        // Page 0 is a fresh load, so any shown rows are dropped first: with 10 shown, page 0
        // returning 8 leaves 8, while page 1 returning 8 gives 18.
        if (this.messages.size() > 0 && page == 0) {
            this.messages.clear();
        }

        this.messages.addAll(list);
        this.adapter.notifyDataSetChanged();
    }

    public void onClick(View v) {
    }

}
