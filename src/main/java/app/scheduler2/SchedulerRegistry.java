package app.scheduler2;

import io.reactivex.internal.schedulers.b_2;
import io.reactivex.internal.schedulers.c_2;
import io.reactivex.internal.schedulers.d_2;
import io.reactivex.internal.schedulers.j_2;
import io.reactivex.internal.schedulers.k_2;

import java.util.concurrent.Callable;

import j7.Scheduler;
import v7.RxPlugins;

/** Manages all Thread workers used by RxJava with specific policies. */
public final class SchedulerRegistry {

    final static Scheduler firstScheduler;

    final static Scheduler secondScheduler;

    static {
        // Runs once, when the class is first used. The registration order here is the order
        // RxPlugins receives each initializer.
        RxPlugins.initFourthScheduler(new InitCallable());
        firstScheduler = RxPlugins.initFirstScheduler(new FirstSchedulerCallable());
        secondScheduler = RxPlugins.initSecondScheduler(new SecondSchedulerCallable());
        k_2.e();
        RxPlugins.initHookScheduler(new HookCallable());
    }

    /**
     * The stored scheduler is passed through the RxPlugins hook on every call, so a hook installed
     * later still takes effect.
     */
    public static Scheduler getFirstScheduler(){
        return RxPlugins.onFirstScheduler(firstScheduler);
    }

    public static Scheduler getSecondScheduler(){
        return RxPlugins.onSecondScheduler(secondScheduler);
    }

    /**
     * The holder idiom delays creating each scheduler until its callable is first invoked.
     */
    static final class FirstSchedulerCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call(){
            return ThirdSchedulerHolder.scheduler;
        }
    }

    static final class ThirdSchedulerHolder {
        /**
         * Created at most once, when ThirdSchedulerHolder is first loaded; class loading makes
         * this thread-safe.
         */
        static final Scheduler scheduler = new b_2();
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
        static final Scheduler scheduler = new j_2();
    }

    static final class SecondSchedulerHolder {
        static final Scheduler scheduler = new c_2();
    }

    static final class HookCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call(){
            return FirstSchedulerHolder.scheduler;
        }
    }

    static final class FirstSchedulerHolder {
        static final Scheduler scheduler = new d_2();
    }

}
