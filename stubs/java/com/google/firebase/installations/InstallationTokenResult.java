package com.google.firebase.installations;

/**
 * Stand-in for the Firebase Installations token result (the Firebase Installations library is not
 * served here). firebase.installations.InstallationsTokenProvider hands it out from getAuthToken:
 * the auth token of this installation.
 */
public abstract class InstallationTokenResult {

    public abstract String getToken();
}
