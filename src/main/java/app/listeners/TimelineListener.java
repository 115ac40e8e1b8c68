/*
 * Combines the three item callbacks with header and footer callbacks that report old and new
 * ranges and spans, flags, start positions and sizes. Implementers must supply all nine methods.
 */
package app.listeners;

import app.refresh.RefreshFooter;
import app.refresh.RefreshHeader;

public interface TimelineListener extends ProjectListener, SelectionListener, ChangeListener {
  void onRangeChanged(RefreshHeader header, int oldRange, int newRange);
  void onFlagChanged(RefreshHeader header, boolean enabled);
  void onSpanChanged(RefreshFooter footer, int oldSpan, int newSpan);
  void onEnabledChanged(RefreshFooter footer, boolean enabled);
  void onSpanMoved(RefreshHeader header, int startX, int startY);
  void onSpanResized(RefreshFooter footer, int startWidth, int startHeight);
}
