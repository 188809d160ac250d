/*
 * Runs tasks on one shared cached thread pool, which starts threads as needed and reuses idle
 * ones.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils2 {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private ThreadUtils2() {
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }
}
