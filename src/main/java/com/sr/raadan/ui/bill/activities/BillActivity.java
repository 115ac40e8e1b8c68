package com.sr.raadan.ui.bill.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.adapter.PageViewModel;

import java.util.ArrayList;

import app.binding.ConcatTabsBinding;
import app.offers.PackagePagerAdapter;
import app.repository.BaseActivity;
import app.ui.Constants;
import app.ui.KeyboardUtils;
import app.ui.PermissionHelper;
import app.ui.ViewAnimations;

/**
 * Bill and top-up screen: the operator's tabs (top-up, offers, units, bills) are chosen by the
 * "Custom" extra of the home screen ("77", "73", "71", "70", "land", "adsl") or by the prefix of a
 * 9-digit number typed or picked from the contacts. Each tab pays for the number in the field.
 */
public class BillActivity extends BaseActivity<PageViewModel, ConcatTabsBinding> implements TextWatcher {

    /**
     * The number field of the bill screen last opened; the confirm screen reads it. Static, so it
     * holds a view of that activity until the next one replaces it.
     */
    public static EditText numberInput;

    /**
     * The key whose tabs are shown, or null while none are.
     */
    private String shownKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initView() {
        // Set on every initView, so the static field points at this activity's field.
        numberInput = binding.etPhone;
        binding.viewPager.setPageTransformer(true, new PackagePagerAdapter.DepthPageTransformer());
        // A missing extra gives no tabs: the generic title is shown and the tab strip is hidden.
        showTabs(getIntent().getStringExtra("Custom"));
    }

    @Override
    protected void initData() {
        initBackButton();
        binding.etPhone.addTextChangedListener(this);
    }

    /**
     * The tab titles of an operator key; PackagePagerAdapter makes each page from its title. An
     * unknown or null key has no tabs.
     */
    static ArrayList<String> titlesFor(String key) {
        ArrayList<String> titles = new ArrayList<>();
        if (key == null)
            return titles;
        switch (key) {
            case "77":
                titles.add("رصيد يمن موبايل");
                titles.add("باقات يمن موبايل");
                break;
            case "73":
                titles.add("رصيد ام تي ان");
                titles.add("باقات ام تي ان");
                break;
            case "71":
                titles.add("رصيد سبأفون");
                titles.add("باقات سبأفون");
                titles.add("سبأفون وحدات اتصال");
                break;
            case "70":
                titles.add("رصيد واي");
                break;
            case "land":
                titles.add("الهاتف الثابت");
                break;
            case "adsl":
                titles.add("انترنت ADSL");
                break;
        }
        return titles;
    }

    /**
     * The operator key of a mobile number: its first two digits once it has all 9, when they are a
     * known prefix; null otherwise. Fixed-line numbers are not told apart, they come by the extra.
     */
    static String keyOf(CharSequence number) {
        // Example: "771234567" gives "77". A known prefix with fewer or more digits gives null.
        if (number.length() != 9)
            return null;
        String prefix = number.subSequence(0, 2).toString();
        // Only two-digit keys can match here, so "land" and "adsl" come from the extra alone.
        return titlesFor(prefix).isEmpty() ? null : prefix;
    }

    private void showTabs(String key) {
        shownKey = key;
        ArrayList<String> titles = titlesFor(key);
        // With no tabs the toolbar lists all mobile operators; otherwise it shows the first tab's
        // title.
        binding.toolbar.titleView.setText(titles.isEmpty() ? "سبأفون - يمن موبايل - ام تي ان - واي" : titles.get(0));
        binding.layoutTab.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter is rebuilt on every switch, and the pages are given the number field itself.
        binding.viewPager.setAdapter(new PackagePagerAdapter(this, getSupportFragmentManager(), titles, binding.etPhone));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * A complete number of another operator switches the tabs; the tabs stay while it is typed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String key = keyOf(s);
        // Incomplete or unknown numbers leave the tabs and the name line untouched.
        if (key == null)
            return;
        // The contact lookup runs for every complete number, even one of the operator already
        // shown.
        findContactName(s.toString());
        KeyboardUtils.hideKeyboardFromField(binding.etPhone, getHostContext());
        // The pager is rebuilt only when the operator changes, so the current page stays for
        // another number of the same operator.
        if (!key.equals(shownKey))
            showTabs(key);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgConcat) {
            // The picker opens only once READ_CONTACTS is granted.
            PermissionHelper.requestPermission(this, Manifest.permission.READ_CONTACTS, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * The first number of the picked contact goes into the field without its formatting and
     * without the "+967" country code, and the contact's name under it.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Request code 0 is the contact picker started in onClick.
        if (reqCode != 0 || resultCode != Activity.RESULT_OK || data == null)
            return;
        try (Cursor contact = getContentResolver().query(data.getData(), null, null, null, null)) {
            if (contact == null || !contact.moveToFirst())
                return;
            String id = contact.getString(contact.getColumnIndex(ContactsContract.Contacts._ID));
            try (Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
                if (phones == null || !phones.moveToFirst())
                    return;
                String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Example: "+967 77-123-4567" becomes "+967771234567", then "771234567" once the
                // code is cut.
                number = number.replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
                // Only the "+967" form is cut; other international prefixes stay in the number.
                if (number.startsWith("+967"))
                    number = number.substring(4);
                // This fires onTextChanged, which switches the tabs for a complete number and runs
                // findContactName on the cleaned text.
                binding.etPhone.setText(number);
                // After the field's own lookup, which finds only numbers saved unformatted.
                ViewAnimations.fadeIn(binding.displayName);
                binding.displayName.setText(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
            }
        }
    }

    /**
     * Shows the name of the contact saved with exactly this number, or hides the name line.
     */
    private void findContactName(String number) {
        try (Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?", new String[]{number}, null)) {
            // An exact match on the stored NUMBER, so a contact saved with spaces or dashes is not
            // found.
            String name = phone != null && phone.moveToFirst() ? phone.getString(phone.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)) : null;
            if (name != null) {
                binding.displayName.setText(name);
                ViewAnimations.fadeIn(binding.displayName);
            } else {
                ViewAnimations.fadeOut(binding.displayName);
                binding.displayName.setText("");
            }
        } catch (Exception e) {
            Log.d(Constants.KEY, "findContactName: " + e.getMessage());
        }
    }
}
