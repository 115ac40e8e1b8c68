/*
 * Base binding for a form with an included toolbar, two spinners, a phone field with its
 * TextInputLayout and a payment button. The toolbar binding and the spBillType spinner are public
 * final fields, filled by PaymentFormBinding from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SpinnerFormBindingBase extends ViewDataBinding {
  public final ToolbarLayoutBinding toolbar;

  public final Spinner spBillType;

  protected SpinnerFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, Button btnPayment, EditText etPhone, Spinner spBillType,
      Spinner spRegion, TextInputLayout textInputLayoutPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.spBillType = spBillType;
  }

}
