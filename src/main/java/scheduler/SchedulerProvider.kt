/*
 * Hands out RxJava schedulers through an interface, so implementations can be swapped.
 */
package scheduler

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun ui(): Scheduler
    fun io(): Scheduler
}
