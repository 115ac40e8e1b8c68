/*
 * Builds RxJava's single, computation, I/O and new-thread schedulers once, through the
 * RxJavaPlugins init methods, and hands out the computation and I/O ones through getters. Each
 * Callable reads a static field of a nested holder class, so the JVM constructs that scheduler
 * only when the callable is first called. The static block passes the callables in. The
 * computation and I/O results are kept in firstScheduler and secondScheduler, while the single and
 * new-thread results are not stored.
 */
package app.scheduler;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

/** Manages all Thread workers used by RxJava with specific policies. */
public final class SchedulerRegistry {

    /**
     * The computation scheduler that initComputationScheduler returned; assigned once in the
     * static block and never reassigned.
     */
    final static Scheduler firstScheduler;

    /**
     * The I/O scheduler that initIoScheduler returned, read only through getSecondScheduler.
     */
    final static Scheduler secondScheduler;

    static {
        // Runs once, when the class is first used. The registration order here is the order
        // RxJavaPlugins receives each initializer.
        RxJavaPlugins.initSingleScheduler(new InitCallable());
        firstScheduler = RxJavaPlugins.initComputationScheduler(new FirstSchedulerCallable());
        secondScheduler = RxJavaPlugins.initIoScheduler(new SecondSchedulerCallable());
        // Only touches the trampoline singleton; the returned instance is not kept.
        TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new HookCallable());
    }

    /**
     * The stored scheduler is passed through the RxJavaPlugins hook on every call, so a hook installed
     * later still takes effect.
     */
    public static Scheduler getFirstScheduler(){
        return RxJavaPlugins.onComputationScheduler(firstScheduler);
    }

    /**
     * Mirrors getFirstScheduler for the I/O hook and scheduler.
     */
    public static Scheduler getSecondScheduler(){
        return RxJavaPlugins.onIoScheduler(secondScheduler);
    }

    /**
     * Passed to initComputationScheduler; reading the holder field triggers construction of the
     * ComputationScheduler on first call.
     */
    static final class FirstSchedulerCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call(){
            return ThirdSchedulerHolder.scheduler;
        }
    }

    /**
     * Holder-class idiom: the JVM runs this field's initializer once, on first access, and that
     * initialization is thread-safe.
     */
    static final class ThirdSchedulerHolder {
        static final Scheduler scheduler = new ComputationScheduler();
    }

    static final class SecondSchedulerCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call(){
            return SecondSchedulerHolder.scheduler;
        }
    }

    static final class InitCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call(){
            return FourthSchedulerHolder.scheduler;
        }
    }

    static final class FourthSchedulerHolder {
        static final Scheduler scheduler = new SingleScheduler();
    }

    static final class SecondSchedulerHolder {
        static final Scheduler scheduler = new IoScheduler();
    }

    static final class HookCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call(){
            return FirstSchedulerHolder.scheduler;
        }
    }

    static final class FirstSchedulerHolder {
        static final Scheduler scheduler = new NewThreadScheduler();
    }

}
