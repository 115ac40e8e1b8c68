/*
 * Single callback receiving the RefreshLayout where an item was added.
 */
package app.listeners;

import app.refresh.RefreshLayout;

public interface ProjectListener {
  void onItemAdded(RefreshLayout layout);
}
