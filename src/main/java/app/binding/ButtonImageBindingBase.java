package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a layout of buttons, phone fields and an image; only the first button and the image are
 * kept.
 */
public abstract class ButtonImageBindingBase extends ViewDataBinding {
  public final Button button;

  public final ImageView image;

  protected ButtonImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, EditText etPhone, EditText etPhone2, ImageView image,
      TextInputLayout textInputLayoutPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
  }

}
