/*
 * Collects a customer registration form, checks it and sends it through the view model. On submit
 * the required fields are validated in order, and the first failure ends the check. Then the
 * password and its confirmation must match exactly before a RegisterBean is filled from trimmed
 * field texts and passed to registerCustomer. The returned LiveData is observed with this activity
 * as owner, and a success result shows a dialog whose confirm closes the screen.
 */
package com.sr.raadan.ui.customers.activities;

import android.view.View;

import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import app.repository.BaseActivity;
import app.dialog.DialogCallback;
import app.binding.RegisterFormBaseBinding;
import app.ui.MessageDialogHelper;
import app.ui.InputValidator;
import app.ui.ToastHelper;

public class CustomerRegisterActivity extends BaseActivity<CustomerManagerViewModel, RegisterFormBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_register;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each validate call runs only if the previous one passed, so only the first
                // failing field shows its message. The activity type and confirmation fields are
                // not checked this way.
                if (InputValidator.validate(binding.nameField, false, "الرجاء ادخال الاسم الكامل", getHostContext()))
                    if (InputValidator.validate(binding.usernameField, false, "الرجاء ادخال اسم المستخدم", getHostContext()))
                        if (InputValidator.validate(binding.passwordField, false, "الرجاء ادخال كلمة المرور", getHostContext()))
                            if (InputValidator.validate(binding.mobileField, false, "الرجاء ادخال رقم الهاتف", getHostContext()))
                                if (InputValidator.validate(binding.cityField, false, "الرجاء ادخال المدينة", getHostContext()))
                                    if (binding.passwordField.getText().toString().equals(binding.confirmPasswordField.getText().toString())) {
                                        RegisterBean registerBean = new RegisterBean();
                                        registerBean.setFullName(getTrimmedText(binding.nameField));
                                        registerBean.setUserName(getTrimmedText(binding.usernameField));
                                        registerBean.setPassword(getTrimmedText(binding.passwordField));
                                        registerBean.setActivityType(getTrimmedText(binding.activityTypeField));
                                        registerBean.setMobile(getTrimmedText(binding.mobileField));
                                        registerBean.setCity(getTrimmedText(binding.cityField));

                                        // The observer is bound to this activity's lifecycle, and
                                        // each value the LiveData emits is passed to
                                        // handleResource.
                                        viewModel.registerCustomer(registerBean).observe(CustomerRegisterActivity.this, resultResource -> handleResource(resultResource));
                                    } else
                                        ToastHelper.showToast("كلمتا المرور غير متطابقة");
            }

            private void handleResource(Resource resource) {
                // Only onSuccess is overridden here; the dialog's confirm calls finish(), so the
                // activity closes once the user acknowledges success.
                resource.handler(new ActivityLoadCallback<User>() {
                    @Override
                    public void onSuccess(User data) {
                        MessageDialogHelper.showSuccessDialog(getHostContext(), "تمت العملية بنجاح", new DialogCallback() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }
}
