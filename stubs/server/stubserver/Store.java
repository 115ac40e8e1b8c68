// Part of the stub server (ours, for development and tests): its in-memory data and seed loading.
package stubserver;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stub server (see StubServer): the data it holds in memory, read once from seed.json
 * (the classpath resource "/seed.json", else the file stubs/server/seed.json). Field names are the
 * JSON names the app's beans use, so records go out as they are. A date in the seed written as
 * "@N HH:mm:ss" means N days from today at that time.
 */
final class Store {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The form the app's offer list reads offer dates in (DateFormatHelper.getDaysBetween). */
    static final DateTimeFormatter OFFER_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");

    static class User {
        long Id, AgentId, AccountId;
        String UserName, PasswordHash, FullName, Email, City, Mobile, Tel, ActivityType, Notes;
        boolean IsAgent, IsActive = true;
    }

    static class Account {
        long Id, Number;
        String AccountName;
        double Balance;
    }

    static class Device {
        long ID, TheUserId;
        String DeviceId, DeviceName, DeviceVesion;
        boolean ActiveState;
    }

    static class Service {
        long Id;
        String ServiceName;
    }

    static class Region {
        long Id;
        String RegionName;
    }

    static class Provider {
        long Id, TopupServiceId, RegionId;
        double Commission;
    }

    static class TopUpClass {
        long Id, TopupServiceId;
        String ClassName, Discription, Reference;
        double CostPrice, Price, SalePrice;
    }

    static class Offer {
        long Id, TopupServiceId, PaydType;
        String OfferName, Description, Reference, CategoryName;
        double Price, SalePrice, CostPrice;
    }

    /** A number of a service whose balance, bill, loan and offers the operator answers about. */
    static class Subscriber {
        String Number, Service, Expiry;
        int Type;
        double Balance, Bill;
        boolean Loan;
        List<Subscription> Offers = new ArrayList<>();
    }

    static class Subscription {
        long OfferId;
        String EffDate, ExpDate;
    }

    static class Payment {
        long Number, AccountId, TopupClassId, TopupServiceId, RegionId, DeviceId, OfferId;
        int Status;
        boolean IsClass, IsOffer, allowRepeat;
        double Amount;
        String Description, DateCreated, SubscriberNumber, TopupServiceName, Category, Error, OfferAction, paidType;
    }

    static class Entry {
        long AccountId;
        String DateCreated, Credit, Debit, Statement;
    }

    static class Transfer {
        long Id, Number, AccountId, ExchangeAccountId;
        double Amount;
        String Statement, DateCreated;
    }

    static class News {
        String Message, Note;
    }

    static class Message {
        long UserId;
        String Title, Body, Notes, DateCreated;
    }

    static class Token {
        String Token, Notes;
        boolean IsActive;
        long TheUserId;
    }

    String AppId, LatestVersion;
    List<User> Users = new ArrayList<>();
    List<Account> Accounts = new ArrayList<>();
    List<Device> Devices = new ArrayList<>();
    List<Service> Services = new ArrayList<>();
    List<Region> Regions = new ArrayList<>();
    List<Provider> Providers = new ArrayList<>();
    List<TopUpClass> Classes = new ArrayList<>();
    List<Offer> Offers = new ArrayList<>();
    List<Subscriber> Subscribers = new ArrayList<>();
    List<Payment> Payments = new ArrayList<>();
    List<Entry> Entries = new ArrayList<>();
    List<Transfer> Transfers = new ArrayList<>();
    List<News> News = new ArrayList<>();
    List<Message> Messages = new ArrayList<>();
    List<Token> Tokens = new ArrayList<>();

    static Store load() {
        try {
            InputStream in = Store.class.getResourceAsStream("/seed.json");
            if (in == null)
                in = Files.newInputStream(Paths.get("stubs/server/seed.json"));
            Store store;
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                store = new Gson().fromJson(reader, Store.class);
            }
            store.resolveDates();
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("stub server: cannot read seed.json", e);
        }
    }

    private void resolveDates() {
        for (Payment p : Payments)
            p.DateCreated = date(p.DateCreated, ISO);
        for (Entry e : Entries)
            e.DateCreated = date(e.DateCreated, ISO);
        for (Transfer t : Transfers)
            t.DateCreated = date(t.DateCreated, ISO);
        for (Message m : Messages)
            m.DateCreated = date(m.DateCreated, ISO);
        for (Subscriber s : Subscribers) {
            s.Expiry = date(s.Expiry, DateTimeFormatter.ISO_LOCAL_DATE);
            for (Subscription o : s.Offers) {
                o.EffDate = date(o.EffDate, OFFER_DATE);
                o.ExpDate = date(o.ExpDate, OFFER_DATE);
            }
        }
    }

    private static String date(String text, DateTimeFormatter format) {
        if (text == null || !text.startsWith("@"))
            return text;
        String[] parts = text.substring(1).split(" ");
        LocalTime time = parts.length > 1 ? LocalTime.parse(parts[1]) : LocalTime.MIDNIGHT;
        return LocalDate.now().plusDays(Long.parseLong(parts[0])).atTime(time).format(format);
    }

    static String now() {
        return LocalDateTime.now().format(ISO);
    }

    User user(long id) {
        for (User u : Users)
            if (u.Id == id)
                return u;
        return null;
    }

    User userByName(String name) {
        for (User u : Users)
            if (u.UserName.equalsIgnoreCase(name))
                return u;
        return null;
    }

    User owner(Account account) {
        for (User u : Users)
            if (u.AccountId == account.Id)
                return u;
        return null;
    }

    Account account(long id) {
        for (Account a : Accounts)
            if (a.Id == id)
                return a;
        return null;
    }

    Account accountByNumber(long number) {
        for (Account a : Accounts)
            if (a.Number == number)
                return a;
        return null;
    }

    Device device(long id) {
        for (Device d : Devices)
            if (d.ID == id)
                return d;
        return null;
    }

    Service service(String name) {
        for (Service s : Services)
            if (s.ServiceName.equals(name))
                return s;
        return null;
    }

    Provider provider(long serviceId, long regionId) {
        for (Provider p : Providers)
            if (p.TopupServiceId == serviceId && p.RegionId == regionId)
                return p;
        return null;
    }

    Offer offer(long id) {
        for (Offer o : Offers)
            if (o.Id == id)
                return o;
        return null;
    }

    Subscriber subscriber(String service, String number) {
        for (Subscriber s : Subscribers)
            if (s.Service.equals(service) && s.Number.equals(number))
                return s;
        return null;
    }

    /** Whether the operator of this service answers about its numbers (some are stored). */
    boolean keepsNumbers(String service) {
        for (Subscriber s : Subscribers)
            if (s.Service.equals(service))
                return true;
        return false;
    }

    Payment payment(long number) {
        for (Payment p : Payments)
            if (p.Number == number)
                return p;
        return null;
    }

    List<User> customersOf(long agentId) {
        List<User> list = new ArrayList<>();
        for (User u : Users)
            if (u.AgentId == agentId)
                list.add(u);
        return list;
    }

    long nextUserId() {
        long id = 0;
        for (User u : Users)
            id = Math.max(id, u.Id);
        return id + 1;
    }

    long nextDeviceId() {
        long id = 0;
        for (Device d : Devices)
            id = Math.max(id, d.ID);
        return id + 1;
    }

    long nextPaymentNumber() {
        long id = 0;
        for (Payment p : Payments)
            id = Math.max(id, p.Number);
        return id + 1;
    }

    long nextTransferId() {
        long id = 0;
        for (Transfer t : Transfers)
            id = Math.max(id, t.Id);
        return id + 1;
    }

    /** A new account with the next id and the next number. */
    Account newAccount(String name) {
        Account account = new Account();
        for (Account a : Accounts) {
            account.Id = Math.max(account.Id, a.Id);
            account.Number = Math.max(account.Number, a.Number);
        }
        account.Id++;
        account.Number++;
        account.AccountName = name;
        Accounts.add(account);
        return account;
    }

    void entry(long accountId, double credit, double debit, String statement, String date) {
        Entry e = new Entry();
        e.AccountId = accountId;
        e.Credit = StubServer.amount(credit);
        e.Debit = StubServer.amount(debit);
        e.Statement = statement;
        e.DateCreated = date;
        Entries.add(e);
    }
}
