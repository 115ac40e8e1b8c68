/*
 * Gives each activity screen one setup path and one way to react to request results. onCreate
 * inflates the layout named by getLayoutId through data binding, gets the view model named by the
 * subclass's first type argument, then runs initView and initData in that order.
 * ActivityLoadCallback is an inner class, so every callback made from it shares the activity's one
 * loadingDialog. onLoading creates and shows that dialog, and the completion, error and failure
 * paths close it and show a message over the binding root.
 */
package app.repository;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonSyntaxException;
import com.sr.raadan.MyApplication;
import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.login.LoginActivity;

import app.ui.KeyboardUtils;
import app.ui.ToastHelper;
import app.dialog.LoadingDialog;
import app.network.NetworkUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    protected VM viewModel;
    protected VDB binding;
    /**
     * Created by the first onLoading call and reused for every later load on this activity.
     */
    private LoadingDialog loadingDialog;

    public void initViewModel() {
        if (viewModel == null) {
            // This is the declared parent of the runtime class. For a direct subclass declared as
            // BaseActivity<SomeViewModel, SomeBinding> it is parameterized, and argument 0 is
            // SomeViewModel. A subclass of that subclass gets a plain Class here and falls back to
            // BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // A ViewModelProvider scoped to this activity returns the existing instance after a
            // configuration change instead of building a new one.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public Context getHostContext() {
        return this;
    }

    /**
     * EditText is tested first even though it is itself a TextView. Any other view, or null, gives
     * an empty string.
     */
    public String getTrimmedText(View view){
        String text="";
        if(view instanceof EditText) text=((EditText)view).getText().toString();
        else if(view instanceof TextView) text=((TextView)view).getText().toString();
        return text.trim();
    }

    protected void initBackButton() {

        // The layout must contain a view with id image_back, or findViewById returns null and this
        // call throws.
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(v, getHostContext());
                finish();
            }
        });
    }


    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is made before initViewModel, initView and initData so all three can use it.
        // setLifecycleOwner lets LiveData bound in the layout follow this activity.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        initViewModel();
        initView();
        initData();
    }


    public abstract class ActivityLoadCallback<T> implements Resource.OnHandleCallback<T> {
        @Override
        public void onCompleted() {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();

        }

        @Override
        public void onError(Throwable e) {
            // With no network this message is shown and the method returns at once, before the
            // exception type is checked.
            if (!NetworkUtils.isNetworkAvailable(getHostContext())) {
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), getHostContext().getResources().getString(R.string.result_network_error));
                return;
            }
            // The branches are tried in order, so a ConnectException gets the server-error text
            // even if its message mentions an internal server error. Anything unmatched shows an
            // empty message.
            if (e instanceof ConnectException) {
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), getHostContext().getResources().getString(R.string.result_server_error));
            } else if (e.getMessage() != null && e.getMessage().toLowerCase().contains("internal server error"))
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), "خطـأ غير متوقع");
            else if (e instanceof SocketTimeoutException)
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), getHostContext().getResources().getString(R.string.result_server_timeout));
            else if (e instanceof JsonSyntaxException)
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), "JsonSyntaxException");
            else ToastHelper.showNotificationStyleTwo(binding.getRoot(), "");
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        }

        @Override
        public void onProgress(int state, long progress) {

        }

        @Override
        public void onFailure(@NonNull String header) {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
            // Headers are lowercased and matched by substring, so "403 Forbidden" takes the first
            // branch. The "unauthorized" text that RequestHelper posts for a 401 clears the stored
            // user and opens LoginActivity with the unauthorized extra set.
            if (header.toLowerCase().contains("forbidden"))
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), "ليس لك صلاحية");

            else if (header.toLowerCase().contains("unauthorized")) {
                MyApplication.clearCurrentUser();
                startActivity(new Intent(getHostContext(), LoginActivity.class).putExtra("unauthorized", true));
            } else if (header.toLowerCase().contains("internal server error"))
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), "خطـأ غير متوقع");

            else

                ToastHelper.showNotificationStyleTwo(binding.getRoot(), header);
        }

        @Override
        public void onLoading(@Nullable String message) {

            // A null or empty message keeps the dialog's current text. show is skipped when the
            // dialog is already visible, so overlapping loads never stack dialogs.
            if (loadingDialog == null)
                loadingDialog = LoadingDialog.create(BaseActivity.this, "", true, null);
            if (!TextUtils.isEmpty(message))
                loadingDialog.setMessage(message);
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }




    }

}
