/*
 * A refresh component used as the header, with an extra hook for when its refresh finishes.
 */
package app.refresh;

public interface RefreshHeader extends RefreshComponent {

    boolean onHeaderFinish(boolean success);

}
