/*
 * Holds final references to the login layout's ten views so screen code reaches them as fields
 * instead of looking them up by id. A subclass finds the views and passes them to the constructor,
 * which stores them once; nothing here reads or changes what they show.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.youth.banner.Banner;

/**
 * Base for the login screen: the toolbar with its exit icon, the image banner, the info menu, the
 * login form and the two buttons.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final Banner banner;
    public final Button btnLogin;
    public final Button btnRegister;
    public final ImageView iconExit;
    public final TextInputEditText passwordEdit;
    public final TextInputLayout passwordLayout;
    public final RecyclerView recyclerView;
    public final CheckBox savePasswordCheckBox;
    public final Toolbar toolbar;
    public final TextInputEditText usernameEdit;

    /**
     * Each view parameter goes into the field of the same name. The parameter order is not the
     * slot order, so LoginBindingImpl must cast each slot into the matching position; for example,
     * slot 3 comes first as the banner.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, Button btnLogin, Button btnRegister, ImageView iconExit
        , TextInputEditText passwordEdit, TextInputLayout passwordLayout, RecyclerView recyclerView
        , CheckBox savePasswordCheckBox, Toolbar toolbar, TextInputEditText usernameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.iconExit = iconExit;
        this.passwordEdit = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.recyclerView = recyclerView;
        this.savePasswordCheckBox = savePasswordCheckBox;
        this.toolbar = toolbar;
        this.usernameEdit = usernameEdit;
    }
}
