/*
 * Models launches of other apps as values whose execute builds an implicit intent and starts it
 * from the held Activity. A subclass returns Result.Success once startActivity returns, or catches
 * ActivityNotFoundException, logs it with Timber and returns Result.Error with its own error enum.
 * The type parameter R ties each navigation to that enum.
 */
package app.navigation2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import geo.GeoPoint
import timber.log.Timber

sealed class Navigation<R> {
    /**
     * Default for subclasses that do not override: succeeds without starting anything.
     */
    open fun execute(): Result<R> {
        return Result.Success
    }

    data class DialNavigation(val activity: Activity, val phone: String) :
        Navigation<CallAppError>() {

        override fun execute(): Result<CallAppError> {
            return try {
                val intentUrl = Intent(Intent.ACTION_DIAL)
                // The tel: scheme opens the dialer with the number filled in; ACTION_DIAL does not
                // place the call itself.
                intentUrl.data = Uri.parse("tel:$phone")
                activity.startActivity(intentUrl)
                Result.Success
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                Result.Error(CallAppError.CallAppNotFound)
            }
        }
    }

    data class MapNavigation(val activity: Activity, val location: GeoPoint) :
        Navigation<MapAppError>() {

        override fun execute(): Result<MapAppError> {
            return try {
                val intentUrl = Intent(Intent.ACTION_VIEW)
                // String concatenation puts latitude, a comma, then longitude into the q
                // parameter.
                intentUrl.data =
                    Uri.parse("http://maps.google.com/maps?q=" + location.latitude + "," + location.longitude)
                activity.startActivity(intentUrl)
                Result.Success
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                Result.Error(MapAppError.MapAppNotFound)
            }
        }
    }

    data class TaxInvoiceNavigation(val activity: Activity, val invoiceUrl: String) :
        Navigation<BrowserAppError>() {

        override fun execute(): Result<BrowserAppError> {
            return try {
                val intentUrl = Intent(Intent.ACTION_VIEW)
                // invoiceUrl is parsed as given; if no app handles ACTION_VIEW for it, the result
                // is BrowserAppNotFound.
                intentUrl.data = Uri.parse(invoiceUrl)
                activity.startActivity(intentUrl)
                Result.Success
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                Result.Error(BrowserAppError.BrowserAppNotFound)
            }
        }
    }

    data class ShareProductNavigation(private val activity: Activity,private val message : String ,private val productId: String) : Navigation<TextShareAppError>() {
        override fun execute(): Result<TextShareAppError> {
            return try {
                // Deep link to the product, on its own line after the message.
                val link = "marketapp://marketapp.example/market/home/product?id=$productId"
                // The message comes first, then a newline, then the link, all in one plain-text
                // body.
                val title = message + "\n" + link
                val intentUrl = Intent(Intent.ACTION_SEND)
                // The text/plain type limits matches to apps that accept plain-text sends.
                intentUrl.type = "text/plain"
                intentUrl.putExtra(Intent.EXTRA_SUBJECT, "")
                intentUrl.putExtra(Intent.EXTRA_TEXT, title)
                activity.startActivity(intentUrl)
                Result.Success
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                Result.Error(TextShareAppError.TextShareAppNotFound)
            }
        }
    }

    /**
     * Each error enum has one value, naming the kind of app that was missing.
     */
    enum class CallAppError {
        CallAppNotFound
    }

    enum class MapAppError {
        MapAppNotFound
    }

    enum class BrowserAppError {
        BrowserAppNotFound
    }

    enum class TextShareAppError {
        TextShareAppNotFound
    }
}
