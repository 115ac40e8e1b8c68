package app.repository;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.function.Predicate;

/** Observes a LiveData and runs the main looper until a value passes the check (10 s at most). */
public final class LiveDataWaiter {

    @SuppressWarnings("unchecked")
    public static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        // The array holds the latest value because the lambda can only capture effectively final
        // locals.
        final Object[] last = new Object[1];
        data.observeForever(value -> last[0] = value);
        long end = System.currentTimeMillis() + 10000;
        // Idling the main looper delivers posted values; on timeout the last value, possibly null,
        // is returned.
        while (!(last[0] != null && done.test((T) last[0])) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return (T) last[0];
    }
}
