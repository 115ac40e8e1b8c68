package firebase.installations;

import com.google.firebase.installations.InstallationTokenResult;

import d3.h_2;

public interface InstallationsTokenProvider {
    h_2<String> getInstallationId();

    h_2<InstallationTokenResult> getAuthToken(boolean refresh);
}
