/*
 * Collects sign-up details, checks them one by one and submits a RegisterBean through the view
 * model. On success a dialog appears, and confirming it finishes this activity. Checking stops at
 * the first field that fails, so later fields are not checked on that tap.
 */
package com.sr.raadan.ui.register;

import android.view.View;

import app.repository.BaseActivity;
import app.binding.AbstractRegisterBinding;
import helpers.DeviceIdHelper;
import app.ui.MessageDialogHelper;
import app.ui.InputValidator;

import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.User;
import com.sr.raadan.shamel.R;

import app.dialog.DialogCallback;

public class RegisterActivity extends BaseActivity<RegisterViewModel, AbstractRegisterBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order is full name, username, password, mobile, city, then the password match;
                // the activity type field is not checked here and may be sent empty.
                if (InputValidator.validate(binding.fullNameEdit,false,"الرجاء ادخال الاسم الكامل",getHostContext())){
                    if (InputValidator.validate(binding.usernameEdit,false,"الرجاء ادخال اسم المستخدم",getHostContext())){
                        if (InputValidator.validate(binding.passwordEdit,false,"الرجاء ادخال كلمة المرور",getHostContext())){
                            if(InputValidator.validate(binding.mobileEdit,false,"الرجاء ادخال رقم الهاتف",getHostContext())){
                                if(InputValidator.validate(binding.cityEdit,false,"الرجاء ادخال المدينة",getHostContext())){
                                    // Password check
                                    if(binding.passwordEdit.getText().toString().equals(binding.confirmPasswordEdit.getText().toString())){

                                        RegisterBean registerBean = new RegisterBean();
                                        registerBean.setFullName(getTrimmedText(binding.fullNameEdit));
                                        registerBean.setUserName(getTrimmedText(binding.usernameEdit));
                                        registerBean.setPassword(getTrimmedText(binding.passwordEdit));
                                        registerBean.setActivityType(getTrimmedText(binding.activityTypeEdit));
                                        registerBean.setMobile(getTrimmedText(binding.mobileEdit));
                                        registerBean.setCity(getTrimmedText(binding.cityEdit));
                                        // The device identifier from DeviceIdHelper is sent along
                                        // with the form fields.
                                        registerBean.setDeviceId(DeviceIdHelper.getDeviceId(RegisterActivity.this));
                                        // Each tap that passes every check starts its own request
                                        // and observer, tied to this activity's lifecycle.
                                        viewModel.register(registerBean).observe(RegisterActivity.this, userResource -> {
                                            userResource.handler(new ActivityLoadCallback<User>() {
                                                @Override
                                                public void onSuccess(User result) {
                                                    MessageDialogHelper.showSuccessDialog(getHostContext(), "تمت العملية بنجاح", new DialogCallback() {
                                                        @Override
                                                        public void onConfirm() {
                                                            finish();
                                                        }
                                                    });
                                                }
                                            });
                                        });
                                    } else {
                                        // Only the confirmation field is marked; the password
                                        // field keeps its text and shows no error.
                                        binding.confirmPasswordEdit.setError("كلمتا المرور غير متطابقتين");
                                    }

                                }
                            }
                        }
                    }
                }



            }
        });

    }

    @Override
    public void onClick(View v) {

    }
}
