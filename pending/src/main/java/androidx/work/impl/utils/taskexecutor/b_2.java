package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.m_2;

import annotation.NonNull;
import annotation.Restricted;

import java.util.concurrent.Executor;

/**
 * This is a {@link a_2} that executes runnables on main and background threads.
 */
@Restricted(Restricted.Scope.LIBRARY_GROUP)
public class b_2 implements a_2 {
    /**
     * Created on the main looper, so every posted runnable runs on the main thread whichever
     * thread calls c.
     */
    private final Handler b = new Handler(Looper.getMainLooper());
    private final m_2 a;
    private final Executor c =
            new Executor() {
                @Override
                public void execute(@NonNull Runnable command) {
                    // Forwards to c, so this executor posts to the main-thread handler and never
                    // runs the command inline.
                    c(command);
                }
            };

    /**
     * @param backgroundExecutor Underlying {@link Executor} to use for operations in the
     *                           background.
     */
    public b_2(@NonNull Executor backgroundExecutor) {
        // All background work goes through this single m_2 wrapper, which d hands out, so callers
        // of b and users of d share it.
        this.a = new m_2(backgroundExecutor);
    }

    @Override
    public Executor a() {
        return c;
    }

    @Override
    public void b(Runnable runnable) {
        a.execute(runnable);
    }

    @Override
    @NonNull
    public m_2 d() {
        return a;
    }

    @Override
    public void c(Runnable runnable) {
        // Only queues the runnable; it runs later on the main thread, even when the caller is
        // already on the main thread.
        b.post(runnable);
    }
}
