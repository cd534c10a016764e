/*
 * Wraps three hand-offs to outside apps as actions: opening an invoice URL, showing a map point
 * and opening the dialer. Each one returns a Result typed by its own error enum. Each starts an
 * ACTION_VIEW or ACTION_DIAL intent from the given activity. If that fails, the exception is
 * logged and turned into an Error; otherwise Idle is returned.
 */
package com.solbenex.cofe.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import geo.GeoPoint
import timber.log.Timber

sealed class NavigationAction<R> {
    /**
     * The default does nothing and reports Idle.
     */
    open fun execute(): Result<R> {
        return Result.Idle
    }

    data class TaxInvoiceNavigation(
        val activity: Activity,
        val invoiceUrl: String
    ) : NavigationAction<BrowserAppError>() {

        override fun execute(): Result<BrowserAppError> {
            return try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(invoiceUrl)
                    }
                )
                // Idle also stands for success, so callers can only detect failure through Error.
                Result.Idle
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                Result.Error(BrowserAppError.BrowserAppNotFound)
            }
        }
    }

    data class MapNavigation(
        val activity: Activity,
        val location: GeoPoint
    ) : NavigationAction<MapAppError>() {

        override fun execute(): Result<MapAppError> {
            return try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        // Example: a latitude of 1.5 and a longitude of 2.25 give the query
                        // q=1.5,2.25.
                        data = Uri.parse("http://maps.google.com/maps?q=" + location.latitude + "," + location.longitude)
                    }
                )
                Result.Idle
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                Result.Error(MapAppError.MapAppNotFound)
            } catch (e: GooglePlayServicesAvailabilityException) {
                Timber.e(e)
                Result.Error(MapAppError.MapAppNotFound)
            }
        }

    }

    data class DialNavigation(
        val activity: Activity,
        val phone: String
    ) : NavigationAction<CallAppError>() {

        override fun execute(): Result<CallAppError> {
            return try {
                activity.startActivity(
                    Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL only fills in the dialer and does not place the call; phone
                        // 123 gives tel:123.
                        data = Uri.parse("tel:"  + phone)
                    }
                )
                Result.Idle
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                Result.Error(CallAppError.CallAppNotFound)
            }
        }
    }

    enum class MapAppError {
        MapAppNotFound
    }

    enum class BrowserAppError {
        BrowserAppNotFound
    }

    enum class CallAppError {
        CallAppNotFound
    }
}
