// Stand-in for androidx.test's UiThreadStatement (androidx.test:runner is a test library that
// needs JUnit and an Instrumentation, which the app does not have): the app's code uses its
// runOnUiThread to run a block on the main thread. Runs it at once on the main thread;
// from another thread it posts it to the main Looper and waits for it to finish.
package androidx.test.internal.runner.junit4.statement;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class UiThreadStatement {

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        FutureTask<Void> task = new FutureTask<>(runnable, null);
        new Handler(Looper.getMainLooper()).post(task);
        try {
            task.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
