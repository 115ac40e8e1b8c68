/*
 * Hosts the settings screen. initView puts a RootPreferencesFragment into the container with id
 * settings and sets the toolbar title, and initData wires the back button. Every preference shown
 * comes from the root_preferences XML resource.
 */
package com.sr.raadan.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

import com.sr.raadan.shamel.R;

import app.binding.FrameIncludeBindingBase;
import app.repository.BaseActivity;

public class SettingsActivity extends BaseActivity<SettingsViewModel, FrameIncludeBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.settings_activity;
    }

    @Override
    protected void initView() {
        // replace swaps out any fragment already in the settings container rather than stacking
        // another one on top.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, new RootPreferencesFragment())
                .commit();
        binding.toolbar.titleView.setText("الاعدادات");
    }

    @Override
    protected void initData() {
        initBackButton();
    }

    @Override
    public void onClick(View v) {

    }

    public static class RootPreferencesFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // rootKey is passed through, so a null key shows the top screen of the XML and a key
            // selects a nested screen as the root.
            setPreferencesFromResource(R.xml.root_preferences, rootKey);

        }
    }
}
