package app.listeners;

import com.skydoves.powermenu.OnMenuItemClickListener;

/**
 * The click listener of a PowerMenu built by PowerMenuFactory: onItemClick(position, item).
 */
public interface MenuItemClickListener<T> extends OnMenuItemClickListener<T> {
}
