package androidx.work.impl.utils.taskexecutor;

import androidx.work.impl.utils.m_2;

import annotation.Restricted;

import java.util.concurrent.Executor;

/**
 * Interface for a class that can execute runnables on main and background threads.
 */
@Restricted(Restricted.Scope.LIBRARY_GROUP)
public interface a_2 {
    /**
     * @return An {@link Executor} which runs work on main thread.
     */
    Executor a();

    /**
     * Executes logic on a background thread.
     *
     * @param runnable The runnable to execute on a background thread.
     */
    void b(Runnable runnable);

    /**
     * Posts a runnable to the main thread
     *
     * @param runnable The runnable to execute on the main thread.
     */
    void c(Runnable runnable);

    /**
     * @return the executor used by {@link #b(Runnable)} for background work.
     */
    m_2 d();
}
