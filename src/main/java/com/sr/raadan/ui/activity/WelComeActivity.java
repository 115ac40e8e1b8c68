/*
 * A splash screen that animates its title and image and reads two stored flags. After a delay it
 * opens either the home or the login screen, then closes itself. Home is chosen only when
 * auto-open is on and the user is not marked as logged out; every other case goes to login.
 */
package com.sr.raadan.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.binding.SvgImageBinding;
import app.repository.BaseActivity;
import app.ui.ActivityLauncher;
import app.ui.SharedPrefsHelper;

import com.sr.raadan.MyApplication;
import com.sr.raadan.base.NormalViewModel;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.home.HomeActivity;
import com.sr.raadan.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WelComeActivity extends BaseActivity<NormalViewModel, SvgImageBinding> {

    private void navigateNext(boolean autoOpen, boolean loggedOut, Long aLong) {
        Class<? extends Activity> next;
        if (autoOpen && !loggedOut) {
            next = HomeActivity.class;
        } else {
            next = LoginActivity.class;
        }

        // finish() right after launch removes the splash from the back stack, so pressing back
        // does not return to it.
        ActivityLauncher.launch(this, next);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcom;
    }

    @Override
    protected void initView() {
        Animation animationButtom = AnimationUtils.loadAnimation(this, R.anim.item_anim_buttom);

        Animation fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.nav_default_pop_enter_anim);
        binding.titleText.startAnimation(animationButtom);
        binding.image.startAnimation(fadeInAnim);

        // auto_open_app comes from the application's shared preferences and isLoggedOut from
        // SharedPrefsHelper. Both default to false, so with neither stored, autoOpen is false and
        // the user is sent to login.
        boolean autoOpen = MyApplication.getSharedPreferences().getBoolean("auto_open_app", false);
        boolean loggedOut = (boolean) SharedPrefsHelper.getPreference("isLoggedOut", false);


        // After a 2500 ms delay, navigation runs on the main thread. The flags are read once,
        // before the delay starts.
        Observable.timer(2500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> navigateNext(autoOpen, loggedOut, aLong));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }
}
