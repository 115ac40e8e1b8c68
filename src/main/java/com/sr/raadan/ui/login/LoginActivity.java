/*
 * Login screen that allows one live instance at a time, shows info tiles and an image banner,
 * restores saved credentials and signs the user in. initView guards against a second instance
 * through the static isInstanceActive flag. It also builds the tiles that open bottom sheets,
 * loads banner drawables by reflection and fills in a stored password after decrypting it.
 * initData restores the username and wires the login button. A successful login copies claims from
 * the returned access token into shared preferences, saves the user, then either opens
 * HomeActivity or, when the screen was started with the unauthorized extra, just finishes.
 */
package com.sr.raadan.ui.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.auth0.android.jwt.JWT;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.Item;
import com.sr.raadan.bean.User;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.home.HomeActivity;
import com.sr.raadan.ui.register.RegisterActivity;
import com.sr.raadan.utils.Security;

import java.lang.reflect.Field;
import java.util.ArrayList;

import adapters.BannerImageAdapter;
import app.binding.LoginBinding;
import app.repository.BaseActivity;
import helpers.DeviceIdHelper;
import app.ui.InputValidator;
import app.ui.IntentHelper;
import app.ui.SharedPrefsHelper;
import app.ui.ToastHelper;
import app.ui.UpdateChecker;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

public class LoginActivity extends BaseActivity<LoginViewModel, LoginBinding> {

    /**
     * Read from the unauthorized intent extra. While true, back and the exit icon do nothing, and
     * a successful login only closes this screen instead of opening HomeActivity.
     */
    boolean unauthorized = false;
    /**
     * Static, so one value is shared by every instance in the process. The first instance's
     * initView sets it, and only that instance's onDestroy clears it.
     */
    public static boolean isInstanceActive = false;
    private boolean isDuplicate = false;

    /**
     * Reuses calling_layout with the phone block hidden and the text block showing the
     * address_info string, titled with the location label.
     */
    private void showAddressSheet() {
        // A theme id of 0 lets BottomSheetDialog take its theme from the context's bottom sheet
        // theme attribute.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this, 0);
        View view = LayoutInflater.from(this).inflate(R.layout.calling_layout, null, false);

        view.findViewById(R.id.layout_phone).setVisibility(View.GONE);
        view.findViewById(R.id.exchangeInfo).setVisibility(View.VISIBLE);

        TextView title = view.findViewById(R.id.txtTitle);
        title.setText("موقعنا");
        sheetDialog.setContentView(view);

        // The sheet opens fully expanded; set after setContentView, once the sheet's view exists.
        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        ((TextView) view.findViewById(R.id.exchangeInfo)).setText(getString(R.string.address_info));
        sheetDialog.show();
    }

    /**
     * Same sheet as the address one, but titled for services and filled with the app_info string.
     */
    private void showServicesSheet() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this, 0);
        View view = LayoutInflater.from(this).inflate(R.layout.calling_layout, null, false);

        view.findViewById(R.id.layout_phone).setVisibility(View.GONE);
        view.findViewById(R.id.exchangeInfo).setVisibility(View.VISIBLE);

        TextView title = view.findViewById(R.id.txtTitle);
        title.setText("خدماتنا");
        sheetDialog.setContentView(view);

        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        ((TextView) view.findViewById(R.id.exchangeInfo)).setText(getString(R.string.app_info));
        sheetDialog.show();
    }

    /**
     * Also the "contact us" sheet of the home screen's drawer menu.
     */
    public static void showContactSheet(final Context context) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(context, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.calling_layout, null, false);

        view.findViewById(R.id.layout_phone).setVisibility(View.VISIBLE);

        view.findViewById(R.id.exchangeInfo).setVisibility(View.GONE);

        TextView title = view.findViewById(R.id.txtTitle);
        title.setText("معلومات الاتصال");
        sheetDialog.setContentView(view);

        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        view.findViewById(R.id.imgWhatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentHelper.openWhatsApp(context, context.getString(R.string.phone_number), "مرحبا");
            }
        });

        view.findViewById(R.id.imgWhatsapp2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentHelper.openWhatsApp(context, context.getString(R.string.phone_number2), "مرحبا");
            }
        });

        sheetDialog.show();
    }

    /**
     * Unlike the address and services sheets, it sets no text on exchangeInfo, so that block shows
     * whatever the layout itself holds.
     */
    private void showTransferInfoSheet() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this, 0);
        View view = LayoutInflater.from(this).inflate(R.layout.calling_layout, null, false);

        view.findViewById(R.id.layout_phone).setVisibility(View.GONE);
        view.findViewById(R.id.exchangeInfo).setVisibility(View.VISIBLE);

        TextView title = view.findViewById(R.id.txtTitle);
        title.setText("معلومات التحويل");
        sheetDialog.setContentView(view);

        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // A second instance finishes itself and sets nothing up; its onDestroy leaves the flag
        // to the first.
        if (isInstanceActive) {
            isDuplicate = true;
            finish();
            return;
        }

        setSupportActionBar(binding.toolbar);

        try {
            // The startup check passes false, while the menu's update item passes true. An
            // exception while starting it is only logged, so setup goes on.
            new UpdateChecker.VersionCheckTask(this, false).execute();
        } catch (Exception e) {
            Log.d("SR_TEST", "processLogic: " + e.getMessage());
        }

        // Set only after the duplicate check, so any instance created while this one lives
        // finishes itself.
        isInstanceActive = true;

        ArrayList<Item> items = new ArrayList<>();

        items.add(new Item("تواصل بنا", R.drawable.ic_call));
        items.add(new Item("التحويل", R.drawable.ic_money));
        items.add(new Item("موقعنا", R.drawable.ic_location));
        items.add(new Item("خدماتنا", R.drawable.ic_service));

        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });

        // Dispatch is by drawable id, as on the home screen: call opens the contact sheet, money
        // the transfer sheet, location the address sheet, and service the services sheet.
        ItemListAdapter adapter = new ItemListAdapter(this, items, new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                int image = items.get(position).getImage();

                switch (image) {

                    case R.drawable.ic_call:

                        showContactSheet(LoginActivity.this);

                        break;
                    case R.drawable.ic_money:

                        showTransferInfoSheet();

                        break;
                    case R.drawable.ic_location:

                        showAddressSheet();

                        break;

                    case R.drawable.ic_service:

                        showServicesSheet();

                        break;
                }
            }
        });

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);


        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        final ArrayList<Integer> backs = new ArrayList<>();

        // banner images are the drawable ids whose field names are five letters and contain "back"
        final Field[] drawableFields = R.drawable.class.getFields();

        // getInt(null) reads each static int id, and a field that can't be read is logged and
        // skipped. For example, a field named back1 matches, while back or back12 do not.
        // getFields returns no fixed order, so banner order isn't guaranteed.
        for (Field field : drawableFields) {
            try {
                if (field.getName().contains("back") && field.getName().length() == 5) {
                    backs.add(field.getInt(null));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An empty list hides the banner; the adapter, indicator and start calls still run in both
        // cases.
        if (backs.size() <= 0)
            binding.banner.setVisibility(View.GONE);
        binding.banner.setAdapter(new BannerImageAdapter(backs));
        binding.banner.setIndicator(new CircleIndicator(this));
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.LEFT);
        binding.banner.setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)));
        binding.banner.setBannerGalleryEffect(10, 20);
        binding.banner.start();

        // Defaults to false, so a normal launch can exit and goes on to HomeActivity after login.
        unauthorized = getIntent().getBooleanExtra("unauthorized", false);

        // The password is stored encrypted under Password and decrypted only to fill the field.
        // The field's end icon is removed when the saved text is restored.
        boolean isPasswordSaved = (boolean) SharedPrefsHelper.getPreference("IsPasswordSaved", false);

        if (isPasswordSaved) {
            binding.savePasswordCheckBox.setChecked(true);
            binding.passwordLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
            binding.passwordEdit.setText(Security.decrypt((String) SharedPrefsHelper.getPreference("Password", "")));
        }
    }

    @Override
    protected void initData() {

        // The exit icon closes the screen only when it wasn't opened as unauthorized.
        binding.iconExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!unauthorized)
                    finish();
            }
        });

        // A stored username is filled in and focus moves to the password field, so a returning
        // user types only the password.
        String userName = (String) SharedPrefsHelper.getPreference("UserName", "");

        if (!TextUtils.isEmpty(userName)) {
            binding.usernameEdit.setText(userName);
            binding.passwordEdit.requestFocus();
        }

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The username is checked first, then the password; both must pass before any
                // request is built. The request carries the trimmed username, the encrypted
                // trimmed password and this device's id.
                if (InputValidator.validate(binding.usernameEdit, false, "الرجاء ادخال المستخدم", LoginActivity.this)) {
                    if (InputValidator.validate(binding.passwordEdit, false, "الرجاء ادخال كلمة المرور", LoginActivity.this)) {

                        final String deviceId = DeviceIdHelper.getDeviceId(LoginActivity.this);

                        final User user = new User();

                        user.setUsername(getTrimmedText(binding.usernameEdit));
                        user.setPassword(Security.encrypt(getTrimmedText(binding.passwordEdit)));
                        user.setDeviceId(deviceId);

                        // Observed with the activity as lifecycle owner; each tap makes a new
                        // login call and adds its own observer.
                        viewModel.login(user).observe(LoginActivity.this, resource -> {

                            resource.handler(new ActivityLoadCallback<User>() {
                                @Override
                                public void onSuccess(User data) {

                                    // The JWT constructor throws DecodeException on a malformed
                                    // token. A claim that is absent reads as null through asString
                                    // or asBoolean.
                                    JWT jwtDecoder = new JWT(data.getAccessToken());

                                    // The username typed in the field replaces whatever the server
                                    // returned before the user is saved app-wide.
                                    data.setUsername(getTrimmedText(binding.usernameEdit));

                                    MyApplication.saveCurrentUser(data);
                                    SharedPrefsHelper.putPreference("UserId", jwtDecoder.getClaim("UserId").asString());
                                    SharedPrefsHelper.putPreference("UserName", getTrimmedText(binding.usernameEdit));
                                    SharedPrefsHelper.putPreference("Password", user.getPassword());
                                    SharedPrefsHelper.putPreference("DisplayName", jwtDecoder.getClaim("DisplayName").asString());
                                    SharedPrefsHelper.putPreference("AccountNumber", jwtDecoder.getClaim("AccountNumber").asString());

                                    SharedPrefsHelper.putPreference("AccountId", jwtDecoder.getClaim("AccountId").asString());
                                    SharedPrefsHelper.putPreference("DeviceId", DeviceIdHelper.getDeviceId(LoginActivity.this));
                                    SharedPrefsHelper.putPreference("IsAgent", jwtDecoder.getClaim("IsAgent").asBoolean());
                                    SharedPrefsHelper.putPreference("IdOfDevice", jwtDecoder.getClaim("IdOfDevice").asString());
                                    SharedPrefsHelper.putPreference("AccessToken", data.getAccessToken());
                                    // This overwrites the Password entry written just above with
                                    // the encryption of the untrimmed field text, so any
                                    // surrounding spaces are kept in the stored value. The
                                    // checkbox only sets IsPasswordSaved, which decides whether
                                    // initView restores the password next time; Password is stored
                                    // either way.
                                    SharedPrefsHelper.putPreference("Password", Security.encrypt(binding.passwordEdit.getText().toString()));
                                    SharedPrefsHelper.putPreference("IsPasswordSaved", binding.savePasswordCheckBox.isChecked());

                                    // When opened as unauthorized, the screen just closes and
                                    // hands control back to whatever started it; otherwise
                                    // HomeActivity is started after finishing.
                                    finish();

                                    if (!unauthorized)
                                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                }
                            });
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while unauthorized, so the only way out is a successful login.
        if (!unauthorized)
            super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isDuplicate)
            isInstanceActive = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The copy item puts this device's id on the clipboard as plain text and confirms with a
        // notification; the update item runs the version check with true.
        if (item.getItemId() == R.id.item_copy_device_id) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("رقم الجهاز", DeviceIdHelper.getDeviceId(this));
            clipboard.setPrimaryClip(clip);
            ToastHelper.showNotificationStyleOne(binding.getRoot(), "تم نسخ الرقم بنجاح");
        }
        else if (item.getItemId() == R.id.item_update) {
            new UpdateChecker.VersionCheckTask(this, true).execute();
        }

        return true;
    }

    /**
     * Left empty: every click on this screen goes to its own listener instead.
     */
    @Override
    public void onClick(View view) {

    }


}
