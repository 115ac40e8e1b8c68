/*
 * Drives the real ApiRepository from the application component against a local stub server, and
 * waits on each returned LiveData until it leaves LOADING. The calls run in one test because each
 * step depends on state left by the one before. Login must succeed first to yield a token. The
 * balance call must run while no token is saved, and the inquiry only after the token is stored.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentOperation;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;
import com.sr.raadan.utils.Security;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.SharedPrefsHelper;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {

    @BeforeClass
    public static void startServer() {
        // Starts the stub server at most once for the class, before any repository call is made.
        StubServer.ensureStarted();
    }

    private static User user(String password) {
        User user = new User();
        user.setUsername("agent");
        // The password is encrypted as the app sends it. The stub accepts one password and refuses
        // the other.
        user.setPassword(Security.encrypt(password));
        user.setDeviceId("device-1");
        return user;
    }

    @Test
    public void callsComeBackAsResources() throws Exception {
        ApiRepository repository = MyApplication.getAppComponent().getApiRepository();

        // The predicate skips LOADING emissions, so await returns the first final state.
        Resource<User> login = LiveDataWaiter.await(repository.login(user("123456")), r -> r.state != Resource.LOADING);
        assertEquals(Resource.SUCCESS, login.state);
        assertNotNull(login.Data.getAccessToken());

        // a body with Success=false becomes a failure carrying the server's message
        Resource<User> refused = LiveDataWaiter.await(repository.login(user("654321")), r -> r.state != Resource.LOADING);
        assertEquals(Resource.FAILURE, refused.state);
        assertEquals("اسم المستخدم أو كلمة المرور غير صحيحة", refused.message);

        // no AccessToken is stored, so the server answers 401
        Resource<Double> balance = LiveDataWaiter.await(repository.getBalance(), r -> r.state != Resource.LOADING);
        assertEquals(Resource.FAILURE, balance.state);
        assertEquals("unauthorized", balance.message);

        // the Rx path (loading posted from the io thread) with the token saved at login
        SharedPrefsHelper.putPreference("AccessToken", login.Data.getAccessToken());
        Payment payment = new Payment();
        payment.setTopupServiceName("يمن موبايل");
        payment.setSubscriberNumber("777123456");
        PaymentOperation operation = new PaymentOperation();
        operation.setPayment(payment);
        Resource<String> inquiry = LiveDataWaiter.await(repository.inquireBalance(operation), r -> r.state != Resource.LOADING);
        assertEquals(Resource.SUCCESS, inquiry.state);
        // Only the leading number is checked, since the answer text goes on past it.
        assertTrue(inquiry.Data.startsWith("1350"));
    }
}
