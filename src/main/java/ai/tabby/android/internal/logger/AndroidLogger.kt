/*
 * Implements Logger over android.util.Log by prefixing each caller tag with a fixed string. Warn
 * and error attach the throwable only when one is given.
 */
package ai.tabby.android.internal.logger

import android.util.Log
import javax.inject.Inject

internal class AndroidLogger @Inject constructor() : Logger {

    companion object {
        private const val TAG = "Tby"
    }

    override fun verbose(tag: String, message: () -> String) {
        // The tags are concatenated, so "Net" is logged as "TbyNet".
        Log.v(TAG + tag, message())
    }

    override fun warn(tag: String, e: Throwable?, message: () -> String) {
        // A null throwable uses the two-argument overload, so no stack trace is printed.
        if (e == null) {
            Log.w(TAG + tag, message())
        } else {
            Log.w(TAG + tag, message(), e)
        }
    }

    override fun error(tag: String, e: Throwable?, message: () -> String) {
        if (e == null) {
            Log.e(TAG + tag, message())
        } else {
            Log.e(TAG + tag, message(), e)
        }
    }

    override fun info(tag: String, message: () -> String) {
        Log.i(TAG + tag, message())
    }

}
