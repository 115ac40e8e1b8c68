/*
 * Starts an activity of the given class from the given context, using an explicit intent with no
 * extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {

    public static void launch(Context context
            ,Class<? extends Activity> activityClass){

        Intent intent = new Intent(context,activityClass);
        context.startActivity(intent);

    }

}
