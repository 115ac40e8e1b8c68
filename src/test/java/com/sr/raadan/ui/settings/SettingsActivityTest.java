/*
 * Changes two settings on SettingsActivity and then re-runs the application's startup. It checks
 * that the screen lays out right-to-left, that toggling auto-open stores auto_open_app as true,
 * and that picking the first font stores its file name and closes the dialog. It then calls
 * MyApplication.onCreate again and checks that the stored font is applied to Typeface.SERIF.
 * Finally the splash activity is started and must open HomeActivity.
 */
package com.sr.raadan.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.sr.raadan.MyApplication;
import com.sr.raadan.ui.activity.WelComeActivity;
import com.sr.raadan.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTypeface;

import start.Screen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // the font is read back from the legacy Typeface shadow
public class SettingsActivityTest {

    @Test
    public void fontAndAutoOpenTakeEffectOnTheNextStart() throws Exception {
        Activity settings = Robolectric.setupActivity(SettingsActivity.class);
        View screen = settings.getWindow().getDecorView();
        assertTrue(Screen.texts(screen).contains("الاعدادات"));
        assertEquals(View.LAYOUT_DIRECTION_RTL, settings.findViewById(com.sr.raadan.shamel.R.id.settings).getLayoutDirection());

        Screen.clickText(screen, "الفتح التلقائي");
        SharedPreferences preferences = MyApplication.getSharedPreferences();
        // The default is false, so true can only come from the click having written the key.
        assertTrue(preferences.getBoolean("auto_open_app", false));

        Screen.clickText(screen, "نوع الخط");
        AlertDialog fonts = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = fonts.getListView();
        assertTrue(Screen.texts(list).contains("كوكون عربي خفيف"));
        // Picks the first row; the stored value is the font file name, not the label the list
        // shows.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fonts.isShowing());
        assertEquals("CoconNextArabicLight.otf", preferences.getString("font_list", null));

        // the next start: the application sets the chosen font, the splash opens Home
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("fonts/CoconNextArabicLight.otf",
                ((ShadowTypeface) Shadow.extract(Typeface.SERIF)).getFontDescription().getFamilyName());
        Activity splash = Robolectric.setupActivity(WelComeActivity.class);
        // The splash starts its next activity asynchronously, so the test waits with peek and then
        // takes the intent.
        assertTrue(Screen.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
