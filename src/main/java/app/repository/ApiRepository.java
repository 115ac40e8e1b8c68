package app.repository;

import androidx.lifecycle.o_2;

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
 * Repository methods each create a fresh o_2 holder and hand it, together with the network call,
 * to enqueueCallForResult or observeRx from RequestHelper, returning the holder at once; the value
 * arrives later, once the call completes.
 */
public class ApiRepository extends RequestHelper{

    private TopUpRepository apiService;

    public ApiRepository(TopUpRepository apiService) {
        this.apiService = apiService;
    }

    public o_2<Resource<String>> logout()
    {
        o_2 <Resource<String>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().logout(),result, true);
    }

    public o_2<Resource<List<EntryDetails>>> getEntryDetails(String from, String to) {

        o_2<Resource<List<EntryDetails>>> result=new o_2<>();
        // A missing "AccountId" preference falls back to "0", so the request is sent with account
        // id 0 rather than failing here; a stored value that is not a whole number throws
        // NumberFormatException before any call is made.
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        return enqueueCallForResult(getNetworkClient().getEntryDetails(accId, from, to), result, true);
    }

    public o_2<Resource<List<Agent>>> getAgents()
    {
        o_2<Resource<List<Agent>>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().getAgents(), result, true);
    }

    public o_2<Resource<Double>> getBalance() {

        o_2<Resource<Double>> result=new o_2<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        // Unlike most calls here, the balance request passes false as the third argument, as do
        // news, offers, summary, settings, regions, the top-up lists, account info and
        // cancelAccount.
        return enqueueCallForResult(getNetworkClient().getBalance(accId), result, false);
    }

    public o_2<Resource<List<com.google.gson.o_2>>> getBanners()
    {
        o_2<Resource<List<com.google.gson.o_2>>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().getBanners(), result, true);
    }

    public o_2<Resource<List<com.google.gson.o_2>>>getPromotions()
    {
        o_2<Resource<List<com.google.gson.o_2>>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().getPromotions(), result, true);
    }

    public o_2<Resource<List<Customer>>> getCustomers() {

        o_2<Resource<List<Customer>>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().getCustomers(), result, true);
    }

    public TopUpRepository getApiService() {
        return apiService;
    }

    public o_2<Resource<List<News>>> getNews() {

        o_2<Resource<List<News>>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().getNews(), result, false);

    }

    public o_2<Resource<List<FirebaseMessage>>> getMessages(int status) {

        o_2<Resource<List<FirebaseMessage>>> result=new o_2<>();
        // Messages are keyed by the stored "UserId", not the account id; a missing preference
        // yields user id 0.
        long userId=Long.parseLong(SharedPrefsHelper.getPreference("UserId","0").toString());
       return enqueueCallForResult(getNetworkClient().getMessages(status, userId), result, true);
    }

    public o_2<Resource<List<Offers>>> getOffers() {

        o_2<Resource<List<Offers>>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().getOffers(), result, false);

    }

    public o_2<Resource<com.google.gson.o_2>> getAccountSummary()
    {
        o_2<Resource<com.google.gson.o_2>> result=new o_2<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        return enqueueCallForResult(getNetworkClient().getAccountSummary(accId), result, false);
    }

    public o_2<Resource<List<Payment>>> getPayments(int status) {

        o_2<Resource<List<Payment>>> result=new o_2<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
      return   enqueueCallForResult(getNetworkClient().getPayments(status, accId), result, true);
    }

    public o_2<Resource<List<Payment>>> getPaymentHistory(PaymentHistoryRequest request) {

        o_2<Resource<List<Payment>>> result=new o_2<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        // The caller's request object is modified in place: any account id it already carried is
        // overwritten with the stored one before it is sent.
        request.setAccountId(accId);
        return   enqueueCallForResult(getNetworkClient().getPaymentHistory(request), result, true);
    }


    public o_2<Resource<com.google.gson.o_2>> getSettings() {

        o_2<Resource<com.google.gson.o_2>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().getSettings(), result, false);
    }

    public o_2<Resource<List<Regions>>> getRegions() {

        o_2<Resource<List<Regions>>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().getRegions(), result, false);
    }

    public o_2<Resource<List<com.google.gson.o_2>>> getServiceProviders(int status)
    {
        o_2<Resource<List<com.google.gson.o_2>>> result=new o_2<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        return enqueueCallForResult(getNetworkClient().getServiceProviders(status,accId), result, true);

    }

    public o_2<Resource<List<TopUpClass>>> getTopUpServices() {

        o_2<Resource<List<TopUpClass>>> result=new o_2<>();

        return enqueueCallForResult(getNetworkClient().getTopUpServices(), result, false);
    }

    public o_2<Resource<List<TopUpService>>> getTopUpServiceProviderList()
    {
        o_2<Resource<List<TopUpService>>> result=new o_2<>();

        return enqueueCallForResult(getNetworkClient().getTopUpServiceProviderList(), result, false);

    }

    public o_2<Resource<List<TopUpServiceProviders>>> getAccountInfo() {

        o_2<Resource<List<TopUpServiceProviders>>> result=new o_2<>();

        return enqueueCallForResult(getNetworkClient().getAccountInfo(), result, false);

    }

    public o_2<Resource<com.google.gson.o_2>> cancelAccount() {

        o_2<Resource<com.google.gson.o_2>> result=new o_2<>();
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        return enqueueCallForResult(getNetworkClient().cancelAccount(accId), result, false);
    }

    public o_2<Resource<String>> cancelPayment(final long paymentId) {

        o_2<Resource<String>> result=new o_2<>();
        // accId is read here but only paymentId is passed to the call, so a bad stored "AccountId"
        // can still throw NumberFormatException and stop the cancellation.
        long accId=Long.parseLong(SharedPrefsHelper.getPreference("AccountId","0").toString());
        return enqueueCallForResult(getNetworkClient().cancelPayment(paymentId), result, true);
    }

    public o_2<Resource<User>> login(User obj) {
        o_2<Resource<User>> result = new o_2<>();

        // The password is passed both separately and inside the User object sent to login.
        return enqueueCallForResult(getNetworkClient().login(obj.getPassword(), obj), result, true);
    }

    public o_2<Resource<Payment>> submitPayment(Payment obj)
    {
        o_2<Resource<Payment>> result = new o_2<>();
        // The region id is sent alongside the payment body, read from the public RegionId field;
        // createPayment and updatePayment use getRegionId instead.
        return enqueueCallForResult(getNetworkClient().submitPayment(obj,obj.RegionId), result, true);
    }


    public o_2<Resource<Device>> registerDevice(Device obj) {
        o_2<Resource<Device>> result = new o_2<>();
        return enqueueCallForResult(getNetworkClient().registerDevice(obj), result, true);
    }

    public o_2<Resource<FirebaseToken>> registerToken(FirebaseToken token) {

        o_2<Resource<FirebaseToken>> result = new o_2<>();
        return enqueueCallForResult(getNetworkClient().registerToken(token), result, true);
    }

    public o_2<Resource<SimpleTies>> saveTies(SimpleTies obj) {

        o_2<Resource<SimpleTies>> result = new o_2<>();
        return enqueueCallForResult(getNetworkClient().saveTies(obj), result, true);
    }

    public o_2<Resource<Device>> setDeviceActive(Device obj) {

        o_2<Resource<Device>> result = new o_2<>();
        return enqueueCallForResult(getNetworkClient().setDeviceActive(obj.getID(), obj.ActiveState), result, true);
    }

    public o_2<Resource<Device>> removeDevice(Device obj) {

        o_2<Resource<Device>> result = new o_2<>();
        return enqueueCallForResult(getNetworkClient().removeDevice(obj.getID()), result, true);
    }

    public o_2<Resource<Account>> getAccount(final long userId)
    {
        o_2<Resource<Account>> result = new o_2<>();//used to return values
        return enqueueCallForResult(getNetworkClient().getAccount(userId), result, true);
    }

    public o_2<Resource<String>> retryPayment(PaymentOperation operation) {

        o_2<Resource<String>> result=new o_2<>();
        // retryPayment and executeOffer go through observeRx rather than enqueueCallForResult;
        // only the service name and subscriber number of the payment or offer are sent.
        return observeRx(getNetworkClient().retryPayment(operation.payment.getTopupServiceName(), operation.payment.SubscriberNumber), result, true);
    }

    public o_2<Resource<String>> inquirePayment(Payment p) {

        o_2<Resource<String>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().inquirePayment(p.getTopupServiceName(), p.SubscriberNumber), result, true);
    }

    public o_2<Resource<List<OfferResult>>> executeOffer(OfferExecution offer) {

        o_2<Resource<List<OfferResult>>> result=new o_2<>();
        return observeRx(getNetworkClient().executeOffer(offer.getTopupServiceName(), offer.SubscriberNumber), result, true);
    }

    public o_2<Resource<User>> register(RegisterBean obj)
    {
        o_2<Resource<User>> result = new o_2<>();//used to return values
        return enqueueCallForResult(getNetworkClient().register(obj), result, true);
    }

    public o_2<Resource<User>> signUp(RegisterBean obj)
    {
        o_2<Resource<User>> result = new o_2<>();//used to return values
        return enqueueCallForResult(getNetworkClient().signUp(obj), result, true);
    }

    public o_2<Resource<Payment>> createPayment(Payment obj) {

        o_2<Resource<Payment>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().createPayment(obj, obj.getRegionId()), result, true);
    }

    public o_2<Resource<Payment>> updatePayment(Payment obj) {

        o_2<Resource<Payment>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().updatePayment(obj, obj.getRegionId()), result, true);
    }

    public o_2<Resource<User>> findUser(String phoneNumber) {

        o_2<Resource<User>> result=new o_2<>();
        return enqueueCallForResult(getNetworkClient().findUser(phoneNumber), result, true);
    }
}
