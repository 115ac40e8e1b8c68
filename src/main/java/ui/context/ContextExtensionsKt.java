/*
 * Reports whether a Context is an Activity that is finishing; any other kind of Context gives
 * false.
 */
package ui.context;

import android.app.Activity;
import android.content.Context;

public final class ContextExtensionsKt {
    public static final boolean isFinishing(Context context) {
        return (context instanceof Activity) && ((Activity) context).isFinishing();
    }
}
