/*
 * Base binding for a layout with an included toolbar and three buttons, each held as a public
 * final field set once in the constructor. RefreshButtonsBinding fills btnOffers from
 * btnRefershOffers, btnTopUpClasses from btnRefershTopUpClasses and btnTopUpService from
 * btnRefershTopUpService.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonsBindingBase extends ViewDataBinding {
  public final ToolbarLayoutBinding toolbar;

  public final Button btnOffers;

  public final Button btnTopUpClasses;

  public final Button btnTopUpService;

  protected ToolbarButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, Button btnOffers, Button btnTopUpClasses, Button btnTopUpService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.btnOffers = btnOffers;
    this.btnTopUpClasses = btnTopUpClasses;
    this.btnTopUpService = btnTopUpService;
  }

}
