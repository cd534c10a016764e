/*
 * OkHttp interceptor that lets a request through only when the active network uses Wi-Fi or
 * cellular transport and is also marked validated. Otherwise it throws NoConnectivityException,
 * and the request is never sent. Both checks query ConnectivityManager fresh on every request, so
 * nothing is cached between calls.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.RemoteException
import com.telvinia.network.common.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class ConnectivityInterceptor(private val context: Context) : Interceptor {

    /**
     * Looks up ConnectivityManager from the given context and defers to hasTransport for the
     * answer.
     */
    private fun hasConnectivity(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return hasTransport(connectivityManager)
    }

    // True only when the active network has been validated as reaching the internet
    private fun hasNetworkCapability(): Boolean {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val nw = cm.activeNetwork
            val actNw = cm.getNetworkCapabilities(nw)
            actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } catch (e: RemoteException) {
            Timber.e(e)
            false
        } catch (e: IllegalAccessException) {
            Timber.e(e)
            false
        }
    }

    /**
     * Returns false when the active network has no capabilities. It also returns false for a
     * network whose only transport is something other than Wi-Fi or cellular, such as Ethernet,
     * even though it is connected.
     */
    private fun hasTransport(connectivityManager: ConnectivityManager): Boolean {
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return (networkCapabilities != null
                && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The transport check runs first, and && skips the validation lookup when it fails. For
        // example, Wi-Fi that is connected but not yet validated passes hasConnectivity yet fails
        // hasNetworkCapability, so the request is refused.
        return if (hasConnectivity(context) && hasNetworkCapability()) {
            chain.proceed(chain.request())
        } else {
            throw NoConnectivityException()
        }
    }
}
