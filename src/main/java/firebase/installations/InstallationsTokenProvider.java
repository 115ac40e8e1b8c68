/*
 * Declares asynchronous access to an installation ID and an auth token, each returned as a Task.
 */
package firebase.installations;

import com.google.firebase.installations.InstallationTokenResult;

import com.google.android.gms.tasks.Task;

public interface InstallationsTokenProvider {
    Task<String> getInstallationId();

    Task<InstallationTokenResult> getAuthToken(boolean refresh);
}
