/*
 * Single callback receiving a layout plus old and new ChangeValue.
 */
package app.listeners;

import app.data.ChangeValue;
import app.refresh.RefreshLayout;

public interface ChangeListener {
  void onItemChanged(RefreshLayout layout, ChangeValue oldValue, ChangeValue newValue);
}
