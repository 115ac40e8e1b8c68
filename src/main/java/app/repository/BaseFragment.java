/*
 * Base for content fragments built with data binding, with the same view-model lookup and
 * result-callback pattern as the activity base. onCreateView inflates the layout once and caches
 * its root, so the views, binding and view model outlive a destroyed view. When the fragment
 * returns, that cached view is detached from any old parent and handed back. FragmentLoadCallback,
 * an inner class, drives the fragment's single loadingDialog, and onDestroyView closes it if a
 * load is still running when the view goes. hostPhoneField lets a page fall back to the phone
 * field in its host's layout.
 */
package app.repository;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonSyntaxException;
import com.sr.raadan.MyApplication;
import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.login.LoginActivity;

import app.dialog.LoadingDialog;
import app.network.NetworkUtils;
import app.ui.ToastHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class BaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    protected VM viewModel;
    protected VDB binding;
    /**
     * Shared by every FragmentLoadCallback of this fragment, and also closed by onDestroyView.
     */
    private LoadingDialog loadingDialog;
    protected View rootView;


    public void initViewModel() {
        if (viewModel == null) {
            //通过ViewModelProvider获取viewModel(传入的是ViewModelStoreOwner的实现类，Activity和Fragment均实现了该接口)
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Scoped to this fragment rather than the activity, so each fragment instance has its
            // own view model.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
    }


    @LayoutRes
    protected abstract int getLayoutId();


    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 当View创建完成后初始化数据
     */
    protected abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            /**使用 Data Binding Library 将fragment的布局文件转换为view，但并不添加到container中*/
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
            rootView = binding.getRoot();
            binding.setLifecycleOwner(this);

            initViewModel();

            // initData runs before initView here, the opposite of BaseActivity, so data setup
            // cannot depend on views configured in initView.
            initData();

            initView(savedInstanceState);

        } else {
                /*缓存的rootView需要判断是否已经被加过parent，
                 *如果已经被加过parent需要从parent中移除，否则会报错
                 */
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A view can have only one parent, so returning the cached view while it still sits in
            // its old container would make the fragment manager throw when it adds the view.
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }


    /**
     * The phone field a payment page was given, or, when the system recreated the page through
     * its no-argument constructor, the host's phone field taken from its layout.
     */
    protected EditText hostPhoneField(EditText given) {
        // requireActivity throws if the fragment is not attached, and the result is null when the
        // host layout has no etPhone view.
        return given != null ? given : requireActivity().findViewById(R.id.etPhone);
    }

    /**
     * The loads are observed with the view or the fragment, so one still running when the view
     * goes no longer ends its loading dialog: it is closed here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, and the dialog is dismissed only if it was ever created and is still
        // showing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    public abstract class FragmentLoadCallback<T> implements Resource.OnHandleCallback<T> {
        @Override
        public void onCompleted() {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();

        }

        @Override
        public void onError(Throwable e) {
            // The network check and the resource lookups below use getActivity, so they rely on
            // the fragment still being attached when the error arrives.
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), getActivity().getResources().getString(R.string.result_network_error));
                return;
            }
            // The internal-server-error text is checked before the exception type, so any
            // exception whose message contains it gets that message, even a timeout. Unmatched
            // errors fall back to "nothing found".
            if (e.getMessage() != null && e.getMessage().toLowerCase().contains("internal server error"))
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), "خطـأ غير متوقع");

            else if (e instanceof ConnectException) {
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), getActivity().getResources().getString(R.string.result_server_error));
            } else if (e instanceof SocketTimeoutException)
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), getActivity().getResources().getString(R.string.result_server_timeout));
            else if (e instanceof JsonSyntaxException)
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), "JsonSyntaxException");
            else ToastHelper.showNotificationStyleTwo(binding.getRoot(), "nothing found");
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
            // Same lowercase substring matching as the activity callback. A 401 from RequestHelper
            // arrives as "unauthorized", clears the user and starts the login screen from the host
            // activity.
            if (header.toLowerCase().contains("forbidden"))
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), "ليس لك صلاحية");

            else if (header.toLowerCase().contains("unauthorized")) {
                MyApplication.clearCurrentUser();
                getActivity().startActivity(new Intent(getContext(), LoginActivity.class).putExtra("unauthorized", true));
            } else if (header.toLowerCase().contains("internal server error"))
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), "خطـأ غير متوقع");

            else

                ToastHelper.showNotificationStyleTwo(binding.getRoot(), header);
        }

        @Override
        public void onLoading(@Nullable String message) {

            if (loadingDialog == null)
                loadingDialog = LoadingDialog.create(getActivity(), "", true, null);
            // A null or empty message keeps the dialog's current text, and show is skipped when it
            // is already visible.
            if (!TextUtils.isEmpty(message))
                loadingDialog.setMessage(message);
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }

    }


}
