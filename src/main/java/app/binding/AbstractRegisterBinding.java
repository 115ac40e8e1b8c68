package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the register form: the register button and the seven form fields.
 */
public abstract class AbstractRegisterBinding extends ViewDataBinding {
    public final Button registerButton;
    public final EditText activityTypeEdit;
    public final EditText cityEdit;
    public final EditText fullNameEdit;
    public final EditText mobileEdit;
    public final EditText passwordEdit;
    public final EditText confirmPasswordEdit;
    public final EditText usernameEdit;

    /**
     * The parameters follow the alphabetical order of the layout ids, which RegisterBinding casts
     * to.
     */
    protected AbstractRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRegister, EditText etActivityType, EditText etCity, EditText etFullname
        , EditText etMobile, EditText etPassword, EditText etPassword2, EditText etUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are renamed from the layout ids: btnRegister becomes registerButton and
        // etPassword2 becomes confirmPasswordEdit. Keep the parameter order, since swapping two
        // EditText arguments still compiles.
        this.registerButton = btnRegister;
        this.activityTypeEdit = etActivityType;
        this.cityEdit = etCity;
        this.fullNameEdit = etFullname;
        this.mobileEdit = etMobile;
        this.passwordEdit = etPassword;
        this.confirmPasswordEdit = etPassword2;
        this.usernameEdit = etUsername;
    }
}
