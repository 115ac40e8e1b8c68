/*
 * Single callback receiving the RefreshLayout where an item was selected.
 */
package app.listeners;

import app.refresh.RefreshLayout;

public interface SelectionListener {
  void onItemSelected(RefreshLayout layout);
}
