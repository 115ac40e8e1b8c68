package app.scheduler;

import java.util.concurrent.ScheduledExecutorService;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SchedulerProvider {
	private static SchedulerFactory factory = null;

	/**
	 * Synchronized so that concurrent first calls share one factory. The default factory is only
	 * created on first use.
	 */
	public static synchronized SchedulerFactory getFactory() {
		if (factory == null)
			factory = new DefaultSchedulerFactory();
		return factory;
	}

	/**
	 * RxAndroid's scheduler of the main looper, where results are handed to LiveData and views.
	 */
	public static Scheduler getMainThreadScheduler() {
		return AndroidSchedulers.mainThread();
	}

	public interface SchedulerFactory {
		ScheduledExecutorService createScheduler();
	}
}
