/*
 * SchedulerProvider that uses RxJava's Android main thread for ui and the io pool for io.
 */
package scheduler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReducerImpl : SchedulerProvider {
    override fun ui() = AndroidSchedulers.mainThread()
    override fun io() = Schedulers.io()
}
