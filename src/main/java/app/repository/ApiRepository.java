/*
 * Wraps each remote endpoint of the network client in a method that returns a LiveData holder of
 * Resource values, so callers observe the result rather than wait for the call. Calls scoped to
 * the signed-in account read the "AccountId" preference, parse it as a long and pass it along, and
 * the messages call reads "UserId" the same way. Write calls pass the caller's bean through,
 * sometimes with one of its fields also pulled out as a separate argument. The injected
 * TopUpRepository is only stored and handed out; no request here uses it.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.Agent;
import com.sr.raadan.bean.Customer;
import com.sr.raadan.bean.Device;
import com.sr.raadan.bean.EntryDetails;
import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.bean.FirebaseToken;
import com.sr.raadan.bean.News;
import com.sr.raadan.bean.OfferExecution;
import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.PaymentOperation;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import com.sr.raadan.bean.User;

import java.util.List;

import app.topup.TopUpRepository;

import app.ui.SharedPrefsHelper;

/**
 * Repository methods each create a fresh MutableLiveData and hand it, together with the network call,
 * to enqueueCallForResult or observeRx from RequestHelper, returning the holder at once; the value
 * arrives later, once the call completes.
 */
public class ApiRepository extends RequestHelper{

    /**
     * Set once by the constructor and returned unchanged by getTopUpRepository; the filter dialog
     * reaches its list of service names through it.
     */
    private TopUpRepository topUpRepository;

    public ApiRepository(TopUpRepository topUpRepository) {
        this.topUpRepository = topUpRepository;
    }

    public MutableLiveData<Resource<String>> getPaymentsUpdates()
    {
        MutableLiveData <Resource<String>> result=new MutableLiveData<>();
        // Each call builds a new holder, so two calls mean two requests and two holders, and
        // observers of an earlier holder never see a later call's result.
        return enqueueCallForResult(getNetworkClient().getPaymentsUpdates(),result, true);
    }

    /**
     * from and to are passed on exactly as given, with no format or order check here.
     */
    public MutableLiveData<Resource<List<EntryDetails>>> getEntryDetails(String from, String to) {

        MutableLiveData<Resource<List<EntryDetails>>> result=new MutableLiveData<>();
        // A missing "AccountId" preference falls back to "0" and so sends account 0, while a
        // stored value that is not a plain decimal long makes parseLong throw
        // NumberFormatException before any request is built.
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        return enqueueCallForResult(getNetworkClient().getEntryDetails(accId, from, to), result, true);
    }

    public MutableLiveData<Resource<List<Agent>>> getAgents()
    {
        MutableLiveData<Resource<List<Agent>>> result=new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().getAgents(), result, true);
    }

    public MutableLiveData<Resource<Double>> getBalance() {

        MutableLiveData<Resource<Double>> result=new MutableLiveData<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        // Unlike most calls here, the balance request passes false as the third argument, as do
        // news, offers, summary, profile, regions, the top-up lists, the providers and
        // getPaymentTotals.
        return enqueueCallForResult(getNetworkClient().getBalance(accId), result, false);
    }

    public MutableLiveData<Resource<List<JsonObject>>> getSimpleTies()
    {
        MutableLiveData<Resource<List<JsonObject>>> result=new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().getSimpleTies(), result, true);
    }

    public MutableLiveData<Resource<List<JsonObject>>>getCustomerDevices()
    {
        MutableLiveData<Resource<List<JsonObject>>> result=new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().getCustomerDevices(), result, true);
    }

    public MutableLiveData<Resource<List<Customer>>> getCustomers() {

        MutableLiveData<Resource<List<Customer>>> result=new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().getCustomers(), result, true);
    }

    public TopUpRepository getTopUpRepository() {
        return topUpRepository;
    }

    public MutableLiveData<Resource<List<News>>> getNews() {

        MutableLiveData<Resource<List<News>>> result=new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().getNews(), result, false);

    }

    public MutableLiveData<Resource<List<FirebaseMessage>>> getMessages(int page) {

        MutableLiveData<Resource<List<FirebaseMessage>>> result=new MutableLiveData<>();
        // Messages are keyed by the stored "UserId" rather than "AccountId", with the same "0"
        // fallback, and paged by the caller's page number.
        long userId=Long.parseLong(SharedPrefsHelper.getPreference("UserId","0").toString());
       return enqueueCallForResult(getNetworkClient().getMessages(page, userId), result, true);
    }

    public MutableLiveData<Resource<List<Offers>>> getOffers() {

        MutableLiveData<Resource<List<Offers>>> result=new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().getOffers(), result, false);

    }

    /**
     * Same account lookup as getBalance; the summary comes back as a raw JsonObject, so callers
     * read its fields by name.
     */
    public MutableLiveData<Resource<JsonObject>> getAccountSummary()
    {
        MutableLiveData<Resource<JsonObject>> result=new MutableLiveData<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        return enqueueCallForResult(getNetworkClient().getAccountSummary(accId), result, false);
    }

    public MutableLiveData<Resource<List<Payment>>> getPayments(int page) {

        MutableLiveData<Resource<List<Payment>>> result=new MutableLiveData<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
      // The caller's page number and the stored account id are sent together; the page is not
      // checked here.
      return   enqueueCallForResult(getNetworkClient().getPayments(page, accId), result, true);
    }

    public MutableLiveData<Resource<List<Payment>>> getPaymentHistory(PaymentHistoryRequest request) {

        MutableLiveData<Resource<List<Payment>>> result=new MutableLiveData<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        // Writes the stored account id into the caller's own request object, so any account id the
        // caller set is overwritten and the caller sees the change after this returns.
        request.setAccountId(accId);
        return   enqueueCallForResult(getNetworkClient().getPaymentHistory(request), result, true);
    }


    public MutableLiveData<Resource<JsonObject>> getProfile() {

        MutableLiveData<Resource<JsonObject>> result=new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().getProfile(), result, false);
    }

    public MutableLiveData<Resource<List<Regions>>> getRegions() {

        MutableLiveData<Resource<List<Regions>>> result=new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().getRegions(), result, false);
    }

    public MutableLiveData<Resource<List<JsonObject>>> getTransfers(int page)
    {
        MutableLiveData<Resource<List<JsonObject>>> result=new MutableLiveData<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        return enqueueCallForResult(getNetworkClient().getTransfers(page,accId), result, true);

    }

    public MutableLiveData<Resource<List<TopUpClass>>> getTopUpClasses() {

        MutableLiveData<Resource<List<TopUpClass>>> result=new MutableLiveData<>();

        return enqueueCallForResult(getNetworkClient().getTopUpClasses(), result, false);
    }

    public MutableLiveData<Resource<List<TopUpService>>> getTopUpServices()
    {
        MutableLiveData<Resource<List<TopUpService>>> result=new MutableLiveData<>();

        return enqueueCallForResult(getNetworkClient().getTopUpServices(), result, false);

    }

    public MutableLiveData<Resource<List<TopUpServiceProviders>>> getTopUpServiceProviders() {

        MutableLiveData<Resource<List<TopUpServiceProviders>>> result=new MutableLiveData<>();

        return enqueueCallForResult(getNetworkClient().getTopUpServiceProviders(), result, false);

    }

    public MutableLiveData<Resource<JsonObject>> getPaymentTotals() {

        MutableLiveData<Resource<JsonObject>> result=new MutableLiveData<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        return enqueueCallForResult(getNetworkClient().getPaymentTotals(accId), result, false);
    }

    public MutableLiveData<Resource<String>> getPaymentStatus(final long paymentId) {

        MutableLiveData<Resource<String>> result=new MutableLiveData<>();
        // accId is read here but only paymentId is passed to the call, so a bad stored "AccountId"
        // can still throw NumberFormatException and stop the status request.
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        return enqueueCallForResult(getNetworkClient().getPaymentStatus(paymentId), result, true);
    }

    public MutableLiveData<Resource<User>> login(User user) {
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();

        // The password is sent twice: once as its own argument and again inside the user object.
        return enqueueCallForResult(getNetworkClient().login(user.getPassword(), user), result, true);
    }

    public MutableLiveData<Resource<Payment>> submitPayment(Payment payment)
    {
        MutableLiveData<Resource<Payment>> result = new MutableLiveData<>();
        // The region comes from the public RegionId field here, whereas createPayment and
        // updatePayment read it through getRegionId().
        return enqueueCallForResult(getNetworkClient().submitPayment(payment,payment.RegionId), result, true);
    }


    public MutableLiveData<Resource<Device>> registerDevice(Device device) {
        MutableLiveData<Resource<Device>> result = new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().registerDevice(device), result, true);
    }

    public MutableLiveData<Resource<FirebaseToken>> registerToken(FirebaseToken token) {

        MutableLiveData<Resource<FirebaseToken>> result = new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().registerToken(token), result, true);
    }

    public MutableLiveData<Resource<SimpleTies>> saveTies(SimpleTies ties) {

        MutableLiveData<Resource<SimpleTies>> result = new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().saveTies(ties), result, true);
    }

    public MutableLiveData<Resource<Device>> setDeviceActive(Device device) {

        MutableLiveData<Resource<Device>> result = new MutableLiveData<>();
        // Only the device id and its ActiveState field go to the call; no other Device field is
        // sent.
        return enqueueCallForResult(getNetworkClient().setDeviceActive(device.getID(), device.ActiveState), result, true);
    }

    public MutableLiveData<Resource<Device>> removeDevice(Device device) {

        MutableLiveData<Resource<Device>> result = new MutableLiveData<>();
        // Only the device id is sent, and the result is delivered as a Device resource.
        return enqueueCallForResult(getNetworkClient().removeDevice(device.getID()), result, true);
    }

    public MutableLiveData<Resource<Account>> getAccount(final long number)
    {
        MutableLiveData<Resource<Account>> result = new MutableLiveData<>();//used to return values
        // Looks the account up by the number argument, not by the stored "AccountId" preference.
        return enqueueCallForResult(getNetworkClient().getAccount(number), result, true);
    }

    public MutableLiveData<Resource<String>> inquireBalance(PaymentOperation operation) {

        MutableLiveData<Resource<String>> result=new MutableLiveData<>();
        // inquireBalance and inquireOffers go through observeRx rather than enqueueCallForResult;
        // only the service name and subscriber number of the payment or offer are sent.
        return observeRx(getNetworkClient().inquireBalance(operation.payment.getTopupServiceName(), operation.payment.SubscriberNumber), result, true);
    }

    public MutableLiveData<Resource<String>> inquireLoan(Payment payment) {

        MutableLiveData<Resource<String>> result=new MutableLiveData<>();
        // Sends the same two values as inquireBalance but through enqueueCallForResult, and takes
        // the Payment itself rather than a PaymentOperation that wraps one.
        return enqueueCallForResult(getNetworkClient().inquireLoan(payment.getTopupServiceName(), payment.SubscriberNumber), result, true);
    }

    public MutableLiveData<Resource<List<OfferResult>>> inquireOffers(OfferExecution offer) {

        MutableLiveData<Resource<List<OfferResult>>> result=new MutableLiveData<>();
        return observeRx(getNetworkClient().inquireOffers(offer.getTopupServiceName(), offer.SubscriberNumber), result, true);
    }

    public MutableLiveData<Resource<User>> register(RegisterBean bean)
    {
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();//used to return values
        return enqueueCallForResult(getNetworkClient().register(bean), result, true);
    }

    public MutableLiveData<Resource<User>> signUp(RegisterBean bean)
    {
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();//used to return values
        // Takes the same bean and yields the same User resource as register, but calls the
        // client's signUp method, so the two are separate requests.
        return enqueueCallForResult(getNetworkClient().signUp(bean), result, true);
    }

    public MutableLiveData<Resource<Payment>> createPayment(Payment payment) {

        MutableLiveData<Resource<Payment>> result=new MutableLiveData<>();
        // createPayment and updatePayment send the same payment and region and differ only in the
        // client method they call.
        return enqueueCallForResult(getNetworkClient().createPayment(payment, payment.getRegionId()), result, true);
    }

    public MutableLiveData<Resource<Payment>> updatePayment(Payment payment) {

        MutableLiveData<Resource<Payment>> result=new MutableLiveData<>();
        return enqueueCallForResult(getNetworkClient().updatePayment(payment, payment.getRegionId()), result, true);
    }

    public MutableLiveData<Resource<User>> changePassword(String passwordHash) {

        MutableLiveData<Resource<User>> result=new MutableLiveData<>();
        // The hash is passed on unchanged; nothing here derives it from a plain password.
        return enqueueCallForResult(getNetworkClient().changePassword(passwordHash), result, true);
    }
}
