package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the customer register form: the submit button and the seven form fields.
 */
public abstract class RegisterFormBaseBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor from the view the layout inflated. The
     * names differ from the layout ids, so btnRegister becomes submitButton.
     */
    public final Button submitButton;
    public final EditText activityTypeField;
    public final EditText cityField;
    public final EditText nameField;
    public final EditText mobileField;
    public final EditText passwordField;
    public final EditText confirmPasswordField;
    public final EditText usernameField;

    /**
     * The parameters follow the alphabetical order of the layout ids, which RegisterFormBinding
     * casts to.
     */
    protected RegisterFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRegister, EditText etActivityType, EditText etCity, EditText etFullname
        , EditText etMobile, EditText etPassword, EditText etPassword2, EditText etUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnRegister;
        this.activityTypeField = etActivityType;
        this.cityField = etCity;
        this.nameField = etFullname;
        this.mobileField = etMobile;
        this.passwordField = etPassword;
        // etPassword2 is the confirmation field. Swapping two EditText arguments still compiles,
        // so this mapping must be kept in step with the parameter order by hand.
        this.confirmPasswordField = etPassword2;
        this.usernameField = etUsername;
    }
}
