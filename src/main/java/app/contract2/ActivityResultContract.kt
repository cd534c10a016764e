package app.contract2

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {

    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * The base version returns null, so no synchronous result is offered.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Wraps a result value.
     */
    class SynchronousResult<T> internal constructor(val value: T)
}
