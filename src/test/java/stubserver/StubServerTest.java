/*
 * Checks the app's ApiRepository end to end against the stub server, with no activity involved.
 * Each test logs in one seeded user and stores the token's claims in shared preferences. It then
 * reads the balance before and after a money operation, so only the change is asserted and not a
 * seeded starting figure. One test covers a top-up payment; the other covers a transfer to account
 * 100003.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.auth0.android.jwt.JWT;
import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.EntryDetails;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;
import com.sr.raadan.bean.User;
import com.sr.raadan.utils.Security;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import app.repository.ApiRepository;
import app.repository.LiveDataWaiter;
import app.ui.SharedPrefsHelper;

/** The app's ApiRepository against the stub server, as the screens use it. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    private static <T> Resource<T> result(androidx.lifecycle.LiveData<Resource<T>> data) throws InterruptedException {
        // Waits until the LiveData carries a Resource that is no longer LOADING, so a success or
        // an error both end the wait. Callers then read state, message or Data from it.
        return LiveDataWaiter.await(data, r -> r.state != Resource.LOADING);
    }

    /** Logs in and keeps the token and its claims as LoginActivity does. */
    private static ApiRepository login(String name) throws InterruptedException {
        ApiRepository repository = MyApplication.getAppComponent().getApiRepository();
        User user = new User();
        user.setUsername(name);
        // The password is encrypted before it is sent, as the app does.
        user.setPassword(Security.encrypt("123456"));
        user.setDeviceId("test-device");
        Resource<User> login = result(repository.login(user));
        assertEquals(Resource.SUCCESS, login.state);
        // The access token is decoded as a JWT only to read its AccountId and UserId claims. The
        // transfer test later reads AccountId back from these preferences.
        JWT jwt = new JWT(login.Data.getAccessToken());
        SharedPrefsHelper.putPreference("AccountId", jwt.getClaim("AccountId").asString());
        SharedPrefsHelper.putPreference("UserId", jwt.getClaim("UserId").asString());
        SharedPrefsHelper.putPreference("AccessToken", login.Data.getAccessToken());
        return repository;
    }

    @Test
    public void paymentIsChargedWithCommissionAndListedInHistory() throws Exception {
        ApiRepository repository = login("agent");
        double before = result(repository.getBalance()).Data;

        Payment payment = new Payment();
        payment.setSubscriberNumber("773000111");
        payment.setTopupServiceName("يمن موبايل");
        payment.setDescription("رصيد يمن موبايل");
        payment.setAmount(735);
        payment.setRegionId(2);
        Resource<Payment> paid = result(repository.submitPayment(payment));
        assertEquals(Resource.SUCCESS, paid.state);
        // commission 1.02 in region 2: round(1.02 x 735) = 750
        assertEquals(before - 750, result(repository.getBalance()).Data, 0.001);

        // The same unchanged Payment object is sent again. The assertion message is the server's
        // text, so a failure shows what came back instead.
        Resource<Payment> again = result(repository.submitPayment(payment));
        assertTrue(again.message, again.message.contains("هناك عملية مكررة"));

        PaymentHistoryRequest request = new PaymentHistoryRequest();
        // Start and end are both today's ISO date, so only this day's payments are listed. The
        // status value selects successful ones, and the service value is the catch-all.
        request.setStartDate(LocalDate.now().toString());
        request.setEndDate(LocalDate.now().toString());
        request.setStatus("ناجحة");
        request.setTopupServiceName("الكل");
        request.setSubscriberNumber("773000111");
        List<Payment> history = result(repository.getPaymentHistory(request)).Data;
        assertEquals(paid.Data.getNumber(), history.get(0).getNumber());
        assertEquals(735, history.get(0).getAmount(), 0.001);
    }

    @Test
    public void transferDebitsTheSenderAndEntersItInTheStatement() throws Exception {
        ApiRepository repository = login("user");
        double before = result(repository.getBalance()).Data;
        // Account 100003 is fetched first because the transfer is addressed by its internal id,
        // not its number.
        Account to = result(repository.getAccount(100003)).Data;

        SimpleTies ties = new SimpleTies();
        // AccountId comes back from the preferences written at login. The default "0" applies only
        // if it was never stored.
        ties.setAccountId(Long.parseLong(SharedPrefsHelper.getPreference("AccountId", "0").toString()));
        ties.setExchangeAccountId(to.getId());
        ties.setAmount(250);
        ties.setStatement("سداد دين");
        assertEquals(Resource.SUCCESS, result(repository.saveTies(ties)).state);

        assertEquals(before - 250, result(repository.getBalance()).Data, 0.001);
        String today = LocalDate.now().toString();
        List<EntryDetails> entries = result(repository.getEntryDetails(today, today)).Data;
        // The newest entry is expected last in the statement. Its debit is compared as the string
        // "250", and its statement text must name the receiving account number.
        EntryDetails last = entries.get(entries.size() - 1);
        assertEquals("250", last.getDebit());
        assertTrue(last.getStatement(), last.getStatement().contains("100003"));
    }
}
