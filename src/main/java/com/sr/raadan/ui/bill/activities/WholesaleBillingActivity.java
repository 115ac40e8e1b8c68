/*
 * Screen where the user types or picks a phone number. Once the number has a known two-digit
 * prefix and nine digits, it gets one tab and toolbar colors for that prefix. The TextWatcher
 * callback onTextChanged drives it all: it checks length, looks up a contact name for 8–9
 * character input, rebuilds tabTitles and re-attaches the pager adapter to the ViewPager and
 * TabLayout. Picking a contact runs onClick, a permission request, the picker with request code 0,
 * then onActivityResult, which cleans the number and writes it into phoneInput, so onTextChanged
 * runs again.
 */
package com.sr.raadan.ui.bill.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import java.util.ArrayList;

import app.offers.ServicePagerAdapter;
import app.binding.WholesaleBillingBinding;
import app.repository.BaseActivity;
import app.ui.Constants;
import app.ui.KeyboardUtils;
import app.ui.PermissionHelper;
import app.ui.ViewAnimations;

public class WholesaleBillingActivity extends BaseActivity<BillViewModel, WholesaleBillingBinding> implements TextWatcher {
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Titles for the pager, handed to the adapter in initView; the watcher clears and refills this
     * same list rather than replacing it.
     */
    ArrayList<String> tabTitles;
    ServicePagerAdapter pagerAdapter;

    /**
     * The name line under the search field, set whenever the layout is inflated.
     */
    public TextView contactNameText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesale_billing;
    }

    @Override
    protected void initView() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        binding.toolbar.titleView.setText(" جملة : سبأفون - موبايل - ام تي ان");
        tabTitles = new ArrayList<>();
        contactNameText = binding.displayNameText;
        // The adapter gets the phoneInput view itself, not its current text; setupTabs and both
        // reset branches of onTextChanged attach it to viewPager.
        pagerAdapter = new ServicePagerAdapter(getHostContext(), getSupportFragmentManager(), tabTitles, binding.phoneInput);
    }

    @Override
    protected void initData() {
        initBackButton();
        // From here on, every edit of phoneInput, including the setText in onActivityResult, runs
        // onTextChanged.
        binding.phoneInput.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Attaching the adapter and then linking the TabLayout makes the strip take its tabs from the
     * adapter; onTextChanged calls this and then replaces those tabs by hand.
     */
    public void setupTabs() {
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Request code 0 is the one onClick uses for the contact picker; other codes get only the
        // superclass call.
        if (reqCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                Cursor c = getContentResolver().query(contactData, null, null, null, null);
                String name = "", number = "";
                // Only the first row of the picked contact is read; an empty cursor leaves the
                // field unchanged.
                if (c.moveToFirst()) {
                    String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));

                    String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                    int num = Integer.valueOf(hasNumber);

                    // HAS_PHONE_NUMBER is 1 when the contact has at least one number; otherwise
                    // nothing is filled in.
                    if (num == 1) {
                        Cursor numbers = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                        // Only the first phone row of that contact is used, so a contact with
                        // several numbers yields whichever one the provider returns first.
                        if (numbers.moveToNext()) {
                            name = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            number = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // Example: "+967 (77) 123-4567" becomes "+967771234567" here, which is
                            // 13 characters, so the check below cuts it to "771234567".
                            number = number.replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
                            // Drop the international prefix so only the local number remains
                            if (number.length() > 9) {
                                if (number.substring(0, 4).equals("+967"))
                                    number = number.substring(4);
                            }
                            // Setting the text runs onTextChanged at once, including its own
                            // contact lookup; the name set on the next line comes after that, so
                            // the picked contact's name replaces whatever the lookup showed.
                            binding.phoneInput.setText(number);
                            contactNameText.setText(name);
                        }
                        numbers.close();
                    }
                }
                c.close();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgConcat) {
            // The picker opens only once READ_CONTACTS is granted; a denial does nothing.
            PermissionHelper.requestPermission(this, Manifest.permission.READ_CONTACTS, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(contactPickerIntent, 0);
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * Compares the typed text exactly with the stored NUMBER column, so a contact saved with
     * spaces, dashes or a prefix does not match and the name line is faded out and cleared.
     */
    private void findContactName(String number) {
        // Any exception from the query or cursor, for instance when contacts permission is
        // missing, is only logged and leaves the name line as it was.
        try {
            Uri lookupUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            final String[] numberProjection = {number};

            Cursor phone = getContentResolver().query(lookupUri,
                    null,
                    ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?",
                    numberProjection,
                    null);

            if (phone.moveToFirst()) {
                String contactName = phone.getString(phone.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));

                // The cursor is closed in each branch before the view is touched.
                if (contactName != null) {
                    phone.close();
                    contactNameText.setText(contactName);
                    ViewAnimations.fadeIn(contactNameText);
                } else {
                    phone.close();
                    ViewAnimations.fadeOut(contactNameText);
                    contactNameText.setText("");
                }
            } else {
                phone.close();
                ViewAnimations.fadeOut(contactNameText);
                contactNameText.setText("");
            }

        } catch (Exception e) {
            Log.d(Constants.KEY, "getContactName: " + e.getMessage());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With fewer than two characters there is no prefix to check, so the final else branch
        // clears errors, tabs and the card.
        if (s.length() >= 2) {
            String prefix = s.subSequence(0, 2).toString();

            binding.inputLayout.setErrorEnabled(false);


            // For the three known prefixes the counter shows a nine-digit limit and longer input
            // is flagged with an error; other prefixes change neither counter nor error.
            switch (prefix) {
                case "71":
                case "73":
                case "77":

                    binding.inputLayout.setCounterEnabled(true);
                    binding.inputLayout.setCounterMaxLength(9);

                    if (s.length() > 9) {
                        binding.inputLayout.setErrorEnabled(true);
                        binding.inputLayout.setError("رقم الهاتف غير صحيح");
                    }

                    break;
            }


            // Example: nine characters starting with "77" pass this range, look up the contact,
            // add one title below, recolor the toolbar, hide the keyboard and end with the card
            // visible; eight characters only do the lookup and leave the card hidden because no
            // title is added.
            if (s.length() >= 8 && s.length() <= 9) {
                findContactName(binding.phoneInput.getText().toString().trim());
                tabTitles.clear();
                binding.cardView.setVisibility(View.GONE);

                switch (prefix) {
                    case "71":


                        if (s.length() == 9) {
                            tabTitles.add("سبأفون جملة");

                            binding.toolbar.toolbar.setBackgroundColor(Color.parseColor("#00529C"));
                            // Window.setStatusBarColor exists only from API 21, so the status bar
                            // is recolored only there, while the keyboard is hidden on both sides
                            // of the check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(Color.parseColor("#00529C"));
                                KeyboardUtils.hideKeyboardFromField(binding.phoneInput, getHostContext());
                            } else {
                                KeyboardUtils.hideKeyboardFromField(binding.phoneInput, getHostContext());
                            }
                        }

                        break;
                    case "73":


                        if (s.length() == 9) {

                            binding.toolbar.toolbar.setBackgroundColor(Color.parseColor("#FFCA08"));

                            tabTitles.add("إم تي إن جملة");

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(Color.parseColor("#FFCA08"));
                                KeyboardUtils.hideKeyboardFromField(binding.phoneInput, getHostContext());

                            } else {
                                KeyboardUtils.hideKeyboardFromField(binding.phoneInput, getHostContext());
                            }
                        }

                        break;

                    case "77":

                        if (s.length() == 9) {
                            tabTitles.add("يمن موبايل جملة");
                            binding.toolbar.toolbar.setBackgroundColor(Color.parseColor("#B52B4C"));

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(Color.parseColor("#B52B4C"));
                                KeyboardUtils.hideKeyboardFromField(binding.phoneInput, getHostContext());

                            } else {
                                KeyboardUtils.hideKeyboardFromField(binding.phoneInput, getHostContext());
                            }
                        }

                        break;
                }

                // setupTabs links the strip to the adapter, then the tabs are removed and rebuilt
                // from tabTitles so the strip shows just the titles chosen above.
                setupTabs();
                tabLayout.removeAllTabs();
                for (int i = 0; i < tabTitles.size(); i++) {
                    // Each pass sets the toolbar title to the first title; since each prefix case
                    // adds at most one, it ends as that title.
                    binding.toolbar.titleView.setText(tabTitles.get(0));
                    tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
                }

                // The card shows only when a prefix case added a title, which needs nine
                // characters and a known prefix.
                if (tabTitles.size() > 0)
                    binding.cardView.setVisibility(View.VISIBLE);


            } else {
                // Lengths 2 to 7 and 10 or more land here: tabs, titles and card are cleared, the
                // adapter is told its data changed and is reattached, and the name line is hidden.
                tabLayout.removeAllTabs();
                tabTitles.clear();

                binding.cardView.setVisibility(View.GONE);
                pagerAdapter.notifyDataSetChanged();

                viewPager.setAdapter(pagerAdapter);
                tabLayout.setupWithViewPager(viewPager);

                ViewAnimations.fadeOut(contactNameText);
                contactNameText.setText("");
            }
        } else {
            // Same reset as the branch above, also turning off helper and error text, but the name
            // line is left as it is.
            binding.inputLayout.setHelperTextEnabled(false);
            binding.inputLayout.setErrorEnabled(false);

            tabLayout.removeAllTabs();
            tabTitles.clear();
            binding.cardView.setVisibility(View.GONE);

            pagerAdapter.notifyDataSetChanged();
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
        }
    }


}
