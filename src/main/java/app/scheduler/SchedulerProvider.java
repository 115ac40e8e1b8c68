/*
 * Keeps one shared SchedulerFactory, creating the default factory lazily on the first getFactory
 * call.
 */
package app.scheduler;

import java.util.concurrent.ScheduledExecutorService;

public class SchedulerProvider {
	private static SchedulerFactory factory = null;

	/**
	 * Synchronized so threads racing on the first call all get the same instance.
	 */
	public static synchronized SchedulerFactory getFactory() {
		if (factory == null)
			factory = new DefaultSchedulerFactory();
		return factory;
	}

	public interface SchedulerFactory {
		ScheduledExecutorService createScheduler();
	}
}
