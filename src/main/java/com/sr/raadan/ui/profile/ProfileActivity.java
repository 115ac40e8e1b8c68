/*
 * Shows the user's profile and lets them change their password. initView loads the profile as JSON
 * and fills four text views. initData wires the change-password button to a dialog. The dialog
 * checks the old password against the value stored in shared preferences and checks that the two
 * new entries match. Only then does it call changePassword, which submits through the view model
 * and shows a success dialog.
 */
package com.sr.raadan.ui.profile;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.repository.BaseActivity;
import app.binding.AbstractProfileBinding;
import app.ui.MessageDialogHelper;
import app.ui.SharedPrefsHelper;
import app.ui.ToastHelper;

import com.google.gson.JsonObject;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;
import com.sr.raadan.shamel.R;
import com.sr.raadan.utils.Security;

public class ProfileActivity extends BaseActivity<ProfileViewModel, AbstractProfileBinding> {
    private void showChangePasswordDialog(){
        // Inflated with a null parent because the AlertDialog supplies the container for this
        // view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.password_change_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        EditText edOldPass = dialogView.findViewById(R.id.edOldPass);
        EditText edNewPass = dialogView.findViewById(R.id.edNewPass);
        EditText edNewPass2 = dialogView.findViewById(R.id.edNewPass2);
        Button btnYes = dialogView.findViewById(R.id.btnYes);
        ImageView imgBack = dialogView.findViewById(R.id.image_back);
        TextView txtTitle =  dialogView.findViewById(R.id.txt_title);
        txtTitle.setText("تغيير كلمة المرور");
        AlertDialog dialog = builder.create();
        dialog.show();
        // This button does not close the dialog on its own: a wrong old password or mismatched new
        // entries leave it open so the fields can be corrected, and it is dismissed only when both
        // checks pass.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPass = edOldPass.getText().toString();
                // Login stores the password as Security.encrypt(password), so the old one is
                // encrypted the same way to compare.
                String storedPass = SharedPrefsHelper.getPreference("Password", "").toString();
                if (Security.encrypt(oldPass).equals(storedPass)){
                    String newPass = edNewPass.getText().toString();
                    String newPass2 = edNewPass2.getText().toString();
                    if(newPass.equals(newPass2)){
                        // The value sent is Security.hash of the new password, read again from the
                        // field; it is the same text as newPass, which equals newPass2 at this
                        // point.
                        String pass = Security.hash( edNewPass.getText().toString());
                        dialog.dismiss();
                        changePassword(pass);
                    }else{
                        edNewPass.setError("كلمتا المرور غير متطابقتين");
                        edNewPass2.setError("كلمتا المرور غير متطابقتين");
                    }
                }else{
                    ToastHelper.showNotificationStyleTwo(v, "كلمة المرور القديمة غير صحيحة");
                }

            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }
    private void changePassword(String pass){
        // The observer is tied to this activity's lifecycle, and only onSuccess is overridden, so
        // only a successful change shows the confirmation dialog here.
        viewModel.changePassword(pass).observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> user) {
                user.handler(new ActivityLoadCallback<User>() {
                    @Override
                    public void onSuccess(User result) {
                        MessageDialogHelper.showSuccessDialog(ProfileActivity.this,"تمت العملية بنجاح",null);

                    }
                });
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initView() {
        binding.toolbar.titleView.setText("الملف الشخصي");

        viewModel.getProfile().observe(this, new Observer<Resource<JsonObject>>() {
            @Override
            public void onChanged(Resource<JsonObject> response) {
                response.handler(new ActivityLoadCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        // Each value goes through get(...).getAsString(); Gson's get returns null
                        // for an absent key, and getAsString throws on a JSON null, so the
                        // response needs all four keys with non-null values.
                        binding.fullNameTextView.setText(result.get("FullName").getAsString());
                        binding.emailTextView.setText(result.get("Email").getAsString());
                        binding.cityTextView.setText(result.get("City").getAsString());
                        binding.mobileTextView.setText(result.get("Mobile").getAsString());
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        initBackButton();
        // A new dialog is built on every tap, so its fields start empty each time.
        binding.changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangePasswordDialog();
            }
        });

    }

    @Override
    public void onClick(View v) {

    }
}
