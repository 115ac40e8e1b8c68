/*
 * Main screen after sign-in. It sets up the toolbar, a side drawer with account details and a
 * four-entry menu, bottom navigation tied to the nav host, and a button that opens the bill
 * screen. On setup it may subscribe to a messaging topic and register the device token with the
 * server, and it records each success in shared preferences so later starts skip that step.
 * Catalogue data (classes, providers, services, offers and regions) is fetched through the view
 * model and saved through its repository. This happens when the sync button is pressed, or by
 * itself when the stored offers count is zero. Each resume reloads the balance and the news line
 * when a network is available.
 */
package com.sr.raadan.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.FirebaseToken;
import com.sr.raadan.bean.Item;
import com.sr.raadan.bean.News;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.activities.BillActivity;

import java.util.ArrayList;
import java.util.List;

import app.repository.BaseActivity;

import app.binding.DrawerMainBinding;

import app.ui.Constants;
import app.ui.SharedPrefsHelper;
import app.ui.ToastHelper;

import app.network.NetworkUtils;

import drawer.MenuItemAdapter;

/**
 * The base class supplies the viewModel and binding fields that every method here uses.
 */
public class HomeActivity extends BaseActivity<HomeViewModel, DrawerMainBinding>

{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }


    @Override
    protected void initView() {


        setSupportActionBar(binding.appBar.toolbar);
        // Both flags mark one-time work that has already succeeded. They default to false, so a
        // first start does both steps.
        boolean isTokenRegistered = (boolean) SharedPrefsHelper.getPreference("IsTokenRegistered", false);
        boolean isSubscribed = (boolean) SharedPrefsHelper.getPreference("IsisSubscribe", false);
        // Marks the session as active; the logout button sets this back to true just before the
        // screen finishes.
        SharedPrefsHelper.putPreference("isLoggedOut", false);

        // Subscribes to a topic named after the package. The flag is stored only on success, so a
        // failed attempt is tried again on the next setup.
        if (!isSubscribed)
            FirebaseMessaging.getInstance().subscribeToTopic(getPackageName())
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {

                                SharedPrefsHelper.putPreference("IsisSubscribe", true);
                            }
                        }
                    });
        // Fetches the device token only until the server has accepted it once.
        if (!isTokenRegistered)

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                // A failed token fetch is logged and dropped; IsTokenRegistered
                                // stays false, so the next setup tries again.
                                Log.w("FB", "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            String token = task.getResult();
                            FirebaseToken firebaseToken = new FirebaseToken();
                            firebaseToken.setToken(token);
                            // The id is read, turned into a string and parsed. When no user id is
                            // stored, the default 0 is used.
                            firebaseToken.setTheUserId(Long.parseLong(SharedPrefsHelper.getPreference("UserId", "0").toString()));
                            firebaseToken.setActive(true);
                            // The server reply is observed for the activity's lifecycle. Only a
                            // success sets IsTokenRegistered, so an error or failure repeats the
                            // whole registration on a later start.
                            viewModel.registerFirebaseToken(firebaseToken).observe(HomeActivity.this, new Observer<Resource<FirebaseToken>>() {
                                @Override
                                public void onChanged(Resource<FirebaseToken> resource) {
                                    resource.handler(new ActivityLoadCallback<FirebaseToken>() {
                                        @Override
                                        public void onSuccess(FirebaseToken data) {
                                            resource.handler(new ActivityLoadCallback<FirebaseToken>() {
                                                @Override
                                                public void onSuccess(FirebaseToken data) {
                                                    SharedPrefsHelper.putPreference("IsTokenRegistered", true);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(Throwable t) {

                                        }

                                        @Override
                                        public void onFailure(String message) {
                                            // A failure is only logged; no message is shown to the
                                            // user.
                                            Log.d(HomeActivity.class.getName(), "onFailure: " + message);
                                        }
                                    });
                                }
                            });

                        }
                    });



        DrawerLayout drawer = binding.drawerLayout;
        Toolbar toolbar = binding.appBar.toolbar;

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The stock drawer icon is turned off and replaced with ic_menu. The toolbar navigation
        // listener below must therefore open and close the drawer itself.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu, this.getTheme()));


        // Header texts come from preferences and are empty when nothing is stored.
        binding.navHeader.accountNumberView.setText(SharedPrefsHelper.getPreference("AccountNumber", "").toString());

        binding.navHeader.displayNameView.setText(SharedPrefsHelper.getPreference("DisplayName", "").toString());
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });


        // Four fixed drawer entries shown in a one-column grid. How a click on them is handled is
        // left to MenuItemAdapter.
        ArrayList<Item> list = new ArrayList<>();
        list.add(new Item("الاشعارات", R.drawable.ic_notifications));
        list.add(new Item("الملف الشخصي", R.drawable.ic_user));
        list.add(new Item("تواصل معنا", R.drawable.ic_info));
        list.add(new Item("الاعدادات", R.drawable.ic_settings));


        MenuItemAdapter menuAdapter = new MenuItemAdapter(this, list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getHostContext(), 1));
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.navHeader.logoutButton
                .setOnClickListener(view -> {
                    // Clears the current user and sets isLoggedOut to true, the value that
                    // initView resets to false on the next start of this screen.
                    MyApplication.clearCurrentUser();
                    SharedPrefsHelper.putPreference("isLoggedOut", true);

                    finish();
                });
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(menuAdapter);
        BottomNavigationView navView = findViewById(R.id.bottomNavigation);
        // These three destinations count as top-level, so the toolbar shows no up arrow on any of
        // them.
        AppBarConfiguration mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home,
                R.id.nav_history,
                R.id.nav_service)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // Bottom navigation and the action bar share one NavController, so choosing a tab and the
        // toolbar title stay in step.
        NavigationUI.setupWithNavController(navView, navController);


        // The floating button always opens BillActivity on top of this screen.
        binding.appBar.fab
                .setOnClickListener(view ->
                        startActivity(new Intent(HomeActivity.this, BillActivity.class))


                );
        // Sync can start by itself when no offers are stored, besides the sync button set
        // in initData.
        observeSyncTrigger();


    }

    @Override
    protected void initData() {

        // Manual sync. It uses the same path that observeSyncTrigger takes when no offers are
        // stored.
        binding.appBar.syncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                syncData();


            }
        });
    }
    /**
     * Without a network it does nothing and shows no message. Otherwise it shows a toast and
     * starts five separate fetches. Each saves its list through the repository only when the list
     * has items, so an empty server reply leaves the stored data unchanged. The fetches have no
     * fixed order relative to each other.
     */
    public void syncData(){
        if (NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showToast("جاري مزامنة البيانات");
            viewModel.getTopUpClasses().observe(this, new Observer<Resource<List<TopUpClass>>>() {
                @Override
                public void onChanged(Resource<List<TopUpClass>> resource) {

                    resource.handler(new ActivityLoadCallback<List<TopUpClass>>() {
                        @Override
                        public void onSuccess(List<TopUpClass> data) {

                            Log.d(Constants.KEY, "onSuccess: " + data.size());
                            if (data.size() > 0)
                                viewModel.getRepository().saveClasses(data);
                        }
                    });
                }
            });
            viewModel.getTopUpServiceProviders().observe(this, new Observer<Resource<List<TopUpServiceProviders>>>() {
                @Override
                public void onChanged(Resource<List<TopUpServiceProviders>> resource) {

                    resource.handler(new ActivityLoadCallback<List<TopUpServiceProviders>>() {
                        @Override
                        public void onSuccess(List<TopUpServiceProviders> data) {
                            Log.d(Constants.KEY, "onSuccess: " + data.size());
                            if (data.size() > 0)
                                viewModel.getRepository().saveProviders(data);
                        }
                    });
                }
            });
            viewModel.getTopUpServices().observe(this, new Observer<Resource<List<TopUpService>>>() {
                @Override
                public void onChanged(Resource<List<TopUpService>> resource) {

                    resource.handler(new ActivityLoadCallback<List<TopUpService>>() {
                        @Override
                        public void onSuccess(List<TopUpService> data) {
                            Log.d(Constants.KEY, "onSuccess: Offers " + data.size());
                            if (data.size() > 0)
                                viewModel.getRepository().saveServices(data);
                        }
                    });
                }
            });


            viewModel.getOffers().observe(this, new Observer<Resource<List<Offers>>>() {
                @Override
                public void onChanged(Resource<List<Offers>> resource) {

                    resource.handler(new ActivityLoadCallback<List<Offers>>() {
                        @Override
                        public void onSuccess(List<Offers> data) {
                            Log.d(Constants.KEY, "onSuccess: Offers " + data.size());
                            if (data.size() > 0)
                                viewModel.getRepository().saveOffers(data);
                        }
                    });
                }
            });

            viewModel.getRegions().observe(this, new Observer<Resource<List<Regions>>>() {
                @Override
                public void onChanged(Resource<List<Regions>> resource) {

                    resource.handler(new ActivityLoadCallback<List<Regions>>() {
                        @Override
                        public void onSuccess(List<Regions> data) {
                            Log.d(Constants.KEY, "onSuccess: " + data.size());
                            if (data.size() > 0)
                                viewModel.getRepository().saveRegions(data);
                        }
                    });
                }
            });

        }

    }
    private void observeSyncTrigger() {


        // The count is observed for the activity's lifetime. For example, a first start emits 0,
        // syncData runs, and any later emission above 0 returns early. A sync therefore starts
        // only while the stored offers count is zero.
        viewModel.getOffersCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long data) {
                // Only an empty offers table starts a sync; a positive count means the catalogue is
                // there.
                if (data>0)
                    return;


                syncData();


            }
        });

    }


    /**
     * Has no body; this screen's clicks go to the listeners set in initView and initData.
     */
    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the user when the screen goes away; a configuration change keeps the session.
        if (!isChangingConfigurations())
            MyApplication.clearCurrentUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on each return to the front, including just after the first start, so balance and
        // news are fetched again every time.
        refreshBalance();
        refreshNews();
    }

    public void refreshBalance() {
        if (NetworkUtils.isNetworkAvailable(getHostContext())) {
            viewModel.getBalance().observe(this, new Observer<Resource<Double>>() {
                @Override
                public void onChanged(Resource<Double> resource) {

                    resource.handler(new ActivityLoadCallback<Double>() {
                        @Override
                        public void onSuccess(Double data) {
                            // Zero and positive balances take the first prefix and negative ones
                            // the second, with the sign dropped from the number. For example,
                            // -1250.6 rounds to -1251 and is shown as 1251 after the second
                            // prefix.
                            if (resource.Data >= 0)
                                binding.appBar.balanceText.setText("لكم " + Math.abs(Math.round(resource.Data)) + " ريال يمني ");
                            else
                                binding.appBar.balanceText.setText("عليكم " + Math.abs(Math.round(resource.Data)) + " ريال يمني ");
                        }
                    });
                }
            });
        }
    }

    public void refreshNews() {
        if (NetworkUtils.isNetworkAvailable(getHostContext()))
        {

            viewModel.getNews().observe(this, new Observer<Resource<List<News>>>() {
                @Override
                public void onChanged(Resource<List<News>> resource) {
                    resource.handler(new ActivityLoadCallback<List<News>>() {
                        @Override
                        public void onSuccess(List<News> data) {

                            // All messages are joined into one text, each followed by three
                            // spaces. An empty list sets empty text.
                            StringBuilder messages = new StringBuilder();
                            for (News news : data) {
                                messages.append(news.getMessage() + "   ");
                            }

                            binding.appBar.newsText

                                    .setText(messages);
                            // Selecting the view lets text set to marquee ellipsizing scroll by
                            // itself.
                            binding.appBar.newsText.setSelected(true);
                        }
                    });
                }
            });
        }
    }

}
