package app.refresh;

/**
 * A refresh component shown below the content, where loading more is pulled up.
 */
public interface RefreshFooter extends RefreshComponent {
}
