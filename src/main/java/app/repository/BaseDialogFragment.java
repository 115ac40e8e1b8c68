/*
 * Gives full-screen dialogs the same view-model lookup and request-result handling as the activity
 * base. onCreateView inflates the layout only once and keeps its root in rootView. It then gets
 * the view model from the first type argument and runs initData before initView; later calls hand
 * back the cached view. onStart stretches the dialog window to the whole screen each time the
 * dialog becomes visible. DialogLoadCallback is an inner class that shares this fragment's
 * loadingDialog and binding with every callback made from it.
 */
package app.repository;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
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

public abstract class BaseDialogFragment<VM extends BaseViewModel,VDB extends ViewDataBinding> extends DialogFragment {


    protected VM viewModel;
    protected VDB binding;
    private LoadingDialog loadingDialog;
    protected View rootView;
    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is used embedded rather than shown as a dialog, so
        // the window is adjusted only when there is one.
        Dialog dialog =getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // This runs after super.onStart, once the dialog window exists, and replaces the size
            // the dialog theme would give with match-parent in both directions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(R.style.AlertDialog_AppCompat_CircleBackground);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning false leaves every key, back included, to the dialog's default
                    // handling.
                    return false;
                }
            });

        }
    }
    public void initViewModel(){
        if(viewModel==null){
            //通过ViewModelProvider获取viewModel(传入的是ViewModelStoreOwner的实现类，Activity和Fragment均实现了该接口)
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if(type instanceof ParameterizedType){
                modelClass = (Class)((ParameterizedType) type).getActualTypeArguments()[0];
            }else{
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Scoped to this fragment, so the view model lives as long as the fragment instance
            // and is not shared with the host activity.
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

        // rootView outlives onDestroyView, so a recreated view reuses the same binding and view
        // model, and initData and initView are not run again.
        if(rootView == null) {
            /**使用 Data Binding Library 将fragment的布局文件转换为view，但并不添加到container中*/
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
            rootView = binding.getRoot();
            binding.setLifecycleOwner(this);

            initViewModel();

            // Here initData runs before initView, the reverse of the activity base, so initData
            // cannot rely on anything initView sets up.
            initData();

            initView(savedInstanceState);

        } else {
                /*缓存的rootView需要判断是否已经被加过parent，
                 *如果已经被加过parent需要从parent中移除，否则会报错
                 */
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A cached view still inside the container from its previous creation must be removed,
            // because a view can have only one parent and adding it again throws.
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }


    public abstract class DialogLoadCallback<T> implements Resource.OnHandleCallback<T>{
        @Override
        public void onCompleted() {
            if (loadingDialog!=null && loadingDialog.isShowing())
                loadingDialog.dismiss();

        }

        @Override
        public void onError(Throwable e) {
            // getContext is non-null only while the fragment is attached, and this check and the
            // messages below rely on it.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), getContext().getResources().getString(R.string.result_network_error));
                return;
            }
            // There is no internal-server-error branch here. Any exception that is not a connect,
            // timeout or JSON error falls through to the empty message.
            if (e instanceof ConnectException) {
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), getContext().getResources().getString(R.string.result_server_error));
            } else if (e instanceof SocketTimeoutException)
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), getContext().getResources().getString(R.string.result_server_timeout));
            else if (e instanceof JsonSyntaxException)
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), "JsonSyntaxException");
            else ToastHelper.showNotificationStyleTwo(binding.getRoot(), "");
            if (loadingDialog !=null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        }

        @Override
        public void onProgress(int state, long progress) {

        }

        @Override
        public void onFailure(@NonNull String header) {
            if (loadingDialog !=null && loadingDialog.isShowing())
                loadingDialog.dismiss();
            // Only forbidden and unauthorized headers are handled. Any other failure header closes
            // the loading dialog and shows nothing.
            if (header.toLowerCase().contains("forbidden"))
                ToastHelper.showNotificationStyleTwo(binding.getRoot(), "ليس لك صلاحية");

            else if (header.toLowerCase().contains("unauthorized")) {
                MyApplication.clearCurrentUser();
                getActivity().startActivity(new Intent(getContext(), LoginActivity.class).putExtra("unauthorized", true));
            }
        }

        @Override
        public void onLoading(@Nullable String message) {

            // Built on the host activity the first time a load starts, then reused for every later
            // load of this fragment.
            if (loadingDialog == null)
                loadingDialog = LoadingDialog.create(getActivity(), "", true, null);
            if (!TextUtils.isEmpty(message))
                loadingDialog.setMessage(message);
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }

    }


}
