/*
 * Drives the app from its launcher as a user would, under Robolectric. The splash activity is
 * created, and the main looper runs until the splash starts its next activity. That intent then
 * builds the login activity. Screen reads each window's visible texts, and the login window's
 * decor view is drawn into a bitmap and written out as a PNG.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sr.raadan.ui.activity.WelComeActivity;
import com.sr.raadan.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import stubserver.StubServer;

/**
 * The README's start command: starts the stub server and the launcher activity (the splash),
 * lets the splash run its 2.5 s, then prints the texts each screen shows and saves a PNG of the
 * screen it opened (target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, before any test, so the server is up before the splash and
        // login screens start.
        StubServer.ensureStarted();
    }

    @Test
    public void splashOpensLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        System.out.println("Splash screen: " + Screen.texts(splash.getWindow().getDecorView()));

        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it. Meanwhile waitFor keeps idling the looper, which lets the splash's
        // delayed start run.
        assertTrue("the splash opened nothing", Screen.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The login activity is built from the splash's own intent, so it starts with whatever
        // extras the splash put there.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, next).setup();
        Activity login = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = login.getWindow().getDecorView();
        List<String> texts = Screen.texts(screen);
        System.out.println("Login screen: " + texts);
        assertTrue(texts.contains("تسجيل الدخول"));

        // The bitmap takes the decor view's laid-out size. The class's native graphics mode makes
        // the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // The path is relative to the working directory, and its folder is created when absent.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        controller.destroy();
    }
}
