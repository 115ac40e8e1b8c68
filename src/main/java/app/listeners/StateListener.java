/*
 * Single callback receiving two flags: enabled and finished.
 */
package app.listeners;

public interface StateListener {
  void onStateChanged(boolean enabled, boolean finished);
}
