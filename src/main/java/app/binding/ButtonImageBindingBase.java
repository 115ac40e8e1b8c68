package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a layout of buttons, account number and amount fields and an image; only the pick-image
 * button and the image are kept.
 */
public abstract class ButtonImageBindingBase extends ViewDataBinding {
  public final Button pickImageButton;

  public final ImageView image;

  protected ButtonImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button pickImageButton, Button btnTransfer, EditText etAccountNumber, EditText etAmount,
      ImageView image, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickImageButton = pickImageButton;
    this.image = image;
  }

}
