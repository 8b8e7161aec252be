/*
 * Provides one shared thread pool, created lazily, with as many threads as processors plus one and
 * a 64-slot queue. Tasks that overflow are logged and cancelled. After each run, failures of
 * submitted tasks are logged, because the pool would otherwise keep them inside their Future.
 */
package app.executor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.Logger;
import app.version.StackTraceUtils;

/**
 * 线程池工具类
 *
 */
public class TaskExecutor extends ThreadPoolExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * On a 4-processor device this gives 5 core threads, and the maximum equals it, so the pool
     * never grows past 5 threads.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CORE_POOL_SIZE;

    /**
     * The field is volatile, so a thread that sees a non-null instance also sees it fully
     * constructed. getInstance checks it once without the lock and again inside it, so only one
     * pool is built.
     */
    private static volatile TaskExecutor instance = null;

    public static TaskExecutor getInstance() {

        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor(
                            CORE_POOL_SIZE,
                            MAX_POOL_SIZE,
                            30,
                            TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(64),
                            new TaskThreadFactory()
                    );
                }
            }
        }

        return instance;
    }

    private TaskExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        // Once all threads are busy and 64 tasks are queued, new tasks are dropped with a
        // warning; a submitted task's Future is cancelled, and the caller gets no exception.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                //log it;
                Logger.warn("Gaia >>> ", "Too many task, your request has rejected!");
                if (r instanceof Future<?>) {
                    ((Future<?>) r).cancel(false);
                }
            }
        });
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // Tasks passed to submit run inside a Future that catches their exception, so t arrives
        // null. get returns at once here because the task has already finished, and it yields the
        // cancellation or the wrapped cause instead.
        if (t == null && r instanceof Future<?>) {
            try {
                ((Future<?>) r).get();
            } catch (CancellationException ce) {
                t = ce;
            } catch (ExecutionException ee) {
                t = ee.getCause();
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt(); // ignore/reset
            }
            if (t != null) {

                Logger.error("Gaia >>> ", String.format(
                        "Running task appeared exception! Thread [%s], because [%s]\n%s",
                        Thread.currentThread().getName(), t.getMessage(), StackTraceUtils.format(t.getStackTrace())));

            }
        }
    }
}
