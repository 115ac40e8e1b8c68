package holder;

import android.content.Context;

/**
 * Process-wide holder of the application context, filled once when the application starts.
 */
public final class ComponentHolder {

    /**
     * Created when the class loads, so getInstance never returns null. The held context stays null
     * until init runs.
     */
    private static final ComponentHolder INSTANCE = new ComponentHolder();

    private Context context;

    private ComponentHolder() {
    }

    public static ComponentHolder getInstance() {
        return INSTANCE;
    }

    // keeps the application context, never an activity
    public void init(Context context) {
        // A null context throws here.
        this.context = context.getApplicationContext();
    }
}
