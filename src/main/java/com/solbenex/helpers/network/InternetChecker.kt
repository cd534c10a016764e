/*
 * Checks for internet access by opening a TCP connection to a fixed host and port on a background
 * thread, with a timeout. The result goes to the callback in onPostExecute, which AsyncTask runs
 * on the main thread. Constructing the object starts the check, and an instance runs only once.
 */
package com.solbenex.helpers.network

import android.os.AsyncTask
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.channels.IllegalBlockingModeException
import timber.log.Timber

class InternetChecker(private val mConsumer: Callback) : AsyncTask<Void?, Void?, Boolean?>() {

    private companion object {
        private const val probePort = 53
        private const val probeHost = "8.8.8.8"
        /**
         * This is the connect timeout in milliseconds, so a host that does not answer by then
         * yields false.
         */
        private const val probeTimeoutMs = 1500
    }

    interface Callback {
        fun onResult(internet: Boolean?)
    }

    init {
        // The check starts from the constructor, so callers only create the object and must not
        // call execute again.
        this.execute()
    }

    override fun doInBackground(vararg voids: Void?): Boolean? {
        return try {
            Socket().also {
                // The result is true only if connect returns, and any of the exceptions caught
                // below turns it to false.
                it.connect(InetSocketAddress(probeHost, probePort), probeTimeoutMs)
                it.close()
            }
            // No exception, returns true
            true
        } catch (e: SocketTimeoutException) {
            Timber.e(e)
            false
        } catch (e: IllegalBlockingModeException) {
            Timber.e(e)
            false
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            false
        } catch (e: IOException) {
            Timber.e(e)
            false
        }
    }

    override fun onPostExecute(internet: Boolean?) {
        mConsumer.onResult(internet)
    }
}
