/*
 * Checks that the app's dependency component hands out one ApiRepository object. The request
 * helper and the components of LoginViewModel and SyncViewModel must all be that same object. The
 * repository's TopUpRepository must be the one the component exposes. assertSame compares
 * identity, not equality.
 */
package di;

import static org.junit.Assert.assertSame;

import com.sr.raadan.MyApplication;
import com.sr.raadan.ui.login.LoginViewModel;
import com.sr.raadan.ui.sync.SyncViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.ApiRepository;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void everyViewModelGetsTheOneApiRepository() {
        AppComponent component = MyApplication.getAppComponent();
        ApiRepository repository = component.getApiRepository();
        assertSame(repository, component.getRequestHelper());
        // The view models are created directly with the application, outside any activity.
        assertSame(repository, new LoginViewModel(RuntimeEnvironment.getApplication()).getComponent());
        assertSame(repository, new SyncViewModel(RuntimeEnvironment.getApplication()).getComponent());
        assertSame(component.getTopUpRepository(), repository.getTopUpRepository());
    }
}
