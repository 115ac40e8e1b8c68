package app.api;

import com.google.gson.JsonObject;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.Agent;
import com.sr.raadan.bean.Customer;
import com.sr.raadan.bean.Device;
import com.sr.raadan.bean.EntryDetails;
import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.bean.FirebaseToken;
import com.sr.raadan.bean.News;
import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.ResponModel;
import com.sr.raadan.bean.SimpleTies;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import com.sr.raadan.bean.User;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The REST calls of the backend. Every answer is the ResponModel envelope (Data, Message, Success).
 */
public interface ApiService {

    // login: the encrypted password goes in a header as well as in the body
    @POST("api/users/login")
    Call<ResponModel<User>> login(@Header("Password") String password, @Body User user);

    // self sign-up
    @POST("api/users/register")
    Call<ResponModel<User>> register(@Body RegisterBean bean);

    // an agent registers a customer
    @POST("api/customers/register")
    Call<ResponModel<User>> signUp(@Body RegisterBean bean);

    // the text about pending payment updates shown on the dashboard
    @GET("api/payments/updates")
    Call<ResponModel<String>> getPaymentsUpdates();

    /**
     * Paths carry no leading slash, so Retrofit resolves them under the path of base_url; a
     * leading "/" would start from the host root. Data is a boxed Double, so check it for null
     * before unboxing.
     */
    @GET("api/accounts/{accountId}/balance")
    Call<ResponModel<Double>> getBalance(@Path("accountId") long accountId);

    /**
     * No paging parameter: the whole news list comes in one answer.
     */
    @GET("api/news")
    Call<ResponModel<List<News>>> getNews();

    /**
     * Paged by the page query; userId selects whose messages are listed.
     */
    @GET("api/messages")
    Call<ResponModel<List<FirebaseMessage>>> getMessages(@Query("page") int page, @Query("userId") long userId);

    /**
     * The token object is sent as a JSON body through the Gson converter.
     */
    @POST("api/tokens")
    Call<ResponModel<FirebaseToken>> registerToken(@Body FirebaseToken token);

    // today's payment counts by status: {Success, Refused, Pending, Failed}
    @GET("api/accounts/{accountId}/summary")
    Call<ResponModel<JsonObject>> getAccountSummary(@Path("accountId") long accountId);

    // today's payment totals: {Success, Pending}
    @GET("api/accounts/{accountId}/totals")
    Call<ResponModel<JsonObject>> getPaymentTotals(@Path("accountId") long accountId);

    // the status text of one payment
    @GET("api/payments/{paymentId}/status")
    Call<ResponModel<String>> getPaymentStatus(@Path("paymentId") long paymentId);

    /**
     * Paged the same way as getMessages, but keyed by the account rather than the user.
     */
    @GET("api/payments")
    Call<ResponModel<List<Payment>>> getPayments(@Query("page") int page, @Query("accountId") long accountId);

    /**
     * A POST so that the history filter travels as a JSON body instead of query parameters.
     */
    @POST("api/payments/history")
    Call<ResponModel<List<Payment>>> getPaymentHistory(@Body PaymentHistoryRequest request);

    // profile fields: {FullName, Email, City, Mobile}
    @GET("api/users/profile")
    Call<ResponModel<JsonObject>> getProfile();

    // change password: the body is the hash of the new password
    @POST("api/users/password")
    Call<ResponModel<User>> changePassword(@Body String passwordHash);

    @GET("api/catalogue/offers")
    Call<ResponModel<List<Offers>>> getOffers();

    @GET("api/catalogue/regions")
    Call<ResponModel<List<Regions>>> getRegions();

    // the top-up classes
    @GET("api/catalogue/classes")
    Call<ResponModel<List<TopUpClass>>> getTopUpClasses();

    // the top-up services
    @GET("api/catalogue/services")
    Call<ResponModel<List<TopUpService>>> getTopUpServices();

    // the service providers with their commissions per region
    @GET("api/catalogue/providers")
    Call<ResponModel<List<TopUpServiceProviders>>> getTopUpServiceProviders();

    // the transfers from or to the account: {Id, Statement, Amount, FromAccount, ToAccount, DateCreated}
    @GET("api/accounts/transfer-list")
    Call<ResponModel<List<JsonObject>>> getTransfers(@Query("page") int page, @Query("accountId") long accountId);

    // statement entries between two dates (yyyy-MM-dd)
    @GET("api/accounts/{accountId}/entries")
    Call<ResponModel<List<EntryDetails>>> getEntryDetails(@Path("accountId") long accountId, @Query("from") String from, @Query("to") String to);

    // account lookup by its number
    @GET("api/accounts/lookup")
    Call<ResponModel<Account>> getAccount(@Query("number") long number);

    // a transfer from the caller's account (cash-in of a customer or transfer to an account)
    @POST("api/accounts/transfer")
    Call<ResponModel<SimpleTies>> saveTies(@Body SimpleTies ties);

    // the accounts of the agent's customers, to cash in to: {accountId, accountNumber, customerName, balance}
    @GET("api/customers/ties")
    Call<ResponModel<List<JsonObject>>> getSimpleTies();

    // the devices of the agent's customers
    @GET("api/customers/devices")
    Call<ResponModel<List<JsonObject>>> getCustomerDevices();

    /**
     * Neither this nor getAgents is paged; the full list comes back in Data.
     */
    @GET("api/customers")
    Call<ResponModel<List<Customer>>> getCustomers();

    @GET("api/agents")
    Call<ResponModel<List<Agent>>> getAgents();

    /**
     * The device is sent as its JSON body and the answer carries a Device in Data.
     */
    @POST("api/devices")
    Call<ResponModel<Device>> registerDevice(@Body Device device);

    /**
     * No body: the new state goes in the activeState query as true or false.
     */
    @PUT("api/devices/{id}/active")
    Call<ResponModel<Device>> setDeviceActive(@Path("id") long id, @Query("activeState") boolean activeState);

    /**
     * Removes by id alone; the answer still uses the envelope with a Device in Data.
     */
    @DELETE("api/devices/{id}")
    Call<ResponModel<Device>> removeDevice(@Path("id") long id);

    /**
     * This call and the two after it all send the payment as a JSON body, with the region id as a
     * query parameter beside it.
     */
    @POST("api/payments/submit")
    Call<ResponModel<Payment>> submitPayment(@Body Payment payment, @Query("regionId") long regionId);

    @POST("api/payments/create")
    Call<ResponModel<Payment>> createPayment(@Body Payment payment, @Query("regionId") long regionId);

    @POST("api/payments/update")
    Call<ResponModel<Payment>> updatePayment(@Body Payment payment, @Query("regionId") long regionId);

    // loan inquiry of a number: "0" or "Have Loan"
    @GET("api/inquiry/loan")
    Call<ResponModel<String>> inquireLoan(@Query("service") String topupServiceName, @Query("number") String subscriberNumber);

    // balance/bill inquiry of a number
    @GET("api/inquiry/balance")
    Observable<ResponModel<String>> inquireBalance(@Query("service") String topupServiceName, @Query("number") String subscriberNumber);

    // the offers a number has
    @GET("api/inquiry/offers")
    Observable<ResponModel<List<OfferResult>>> inquireOffers(@Query("service") String topupServiceName, @Query("number") String subscriberNumber);
}
