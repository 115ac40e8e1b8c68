package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the result callback of the nabinbhandari permissions library, which no registry
 * serves: onGranted when every permission asked for is granted, otherwise onDenied with the ones
 * that were refused.
 */
public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
