/*
 * Default factory: each createScheduler call builds a new single-thread scheduled executor, which
 * only the caller then holds.
 */
package app.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class DefaultSchedulerFactory implements SchedulerProvider.SchedulerFactory {

	@Override
	public final ScheduledExecutorService createScheduler() {
		return Executors.newSingleThreadScheduledExecutor();
	}

}
