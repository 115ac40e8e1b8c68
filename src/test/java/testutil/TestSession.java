/*
 * Gives UI tests a logged-in session. It makes sure the stub server is running and logs the named
 * user in through the app's ApiRepository, waiting for the result. It then fills the current user
 * and the shared preferences from the response and its JWT claims. A test calls login before
 * starting any activity that reads the session.
 */
package testutil;

import com.auth0.android.jwt.JWT;
import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;
import com.sr.raadan.utils.Security;

import app.repository.LiveDataWaiter;
import app.ui.SharedPrefsHelper;
import stubserver.StubServer;

/**
 * Logs a seeded user in through the app's own ApiRepository and stores the session the way
 * LoginActivity does (JWT claims, token, encrypted password, current user), so a test can open a
 * screen that needs a session.
 */
public final class TestSession {

    /**
     * The plain password. It is encrypted with Security.encrypt both for the login request and for
     * the stored Password preference.
     */
    public static final String PASSWORD = "123456";

    public static User login(String username) throws InterruptedException {
        StubServer.ensureStarted();
        User user = new User();
        user.setUsername(username);
        user.setPassword(Security.encrypt(PASSWORD));
        user.setDeviceId("test-device");
        Resource<User> result = LiveDataWaiter.await(
                MyApplication.getAppComponent().getApiRepository().login(user), r -> r.state != Resource.LOADING);
        // A null result from LiveDataWaiter is reported as a timeout; an error state reports the
        // server's message.
        if (result == null || result.state != Resource.SUCCESS)
            throw new IllegalStateException("login failed: " + (result == null ? "timeout" : result.message));
        User data = result.Data;
        JWT jwt = new JWT(data.getAccessToken());
        // The username as passed in overwrites whatever the response held, so the saved current
        // user and the UserName preference agree.
        data.setUsername(username);
        MyApplication.saveCurrentUser(data);
        SharedPrefsHelper.putPreference("UserId", jwt.getClaim("UserId").asString());
        SharedPrefsHelper.putPreference("UserName", username);
        SharedPrefsHelper.putPreference("Password", Security.encrypt(PASSWORD));
        SharedPrefsHelper.putPreference("DisplayName", jwt.getClaim("DisplayName").asString());
        SharedPrefsHelper.putPreference("AccountNumber", jwt.getClaim("AccountNumber").asString());
        SharedPrefsHelper.putPreference("AccountId", jwt.getClaim("AccountId").asString());
        SharedPrefsHelper.putPreference("DeviceId", "test-device");
        SharedPrefsHelper.putPreference("IsAgent", jwt.getClaim("IsAgent").asBoolean());
        SharedPrefsHelper.putPreference("IdOfDevice", jwt.getClaim("IdOfDevice").asString());
        SharedPrefsHelper.putPreference("AccessToken", data.getAccessToken());
        SharedPrefsHelper.putPreference("IsPasswordSaved", false);
        return data;
    }
}
