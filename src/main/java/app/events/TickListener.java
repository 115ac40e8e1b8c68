/*
 * Callback interface whose single method receives a long tick value.
 */
package app.events;

public interface TickListener {
     void onTick(long tick);
}
