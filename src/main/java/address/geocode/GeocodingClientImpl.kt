/*
 * Reverse-geocodes a coordinate by calling the Google Geocoding web service over OkHttp and
 * parsing the JSON reply with Gson into AddressResult.Results. Both entry points go through
 * requestAddress, which runs the HTTP call synchronously. HTTP errors, IOExceptions and
 * IllegalArgumentExceptions all become a ServerFailure result. The RxJava variant waits until
 * subscription and turns any failure into a plain error. The suspend variant first reads the maps
 * key from the app config.
 */
package address.geocode

import com.telvinia.address.AddressResult
import com.telvinia.address.LocationGeocoder
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.ui.features.splash.AppConfig
import com.google.android.gms.maps.model.LatLng
import com.google.gson.GsonBuilder
import app.network.AppFailure
import result.getOrNull
import geo.GeoPoint
import io.reactivex.Single
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import timber.log.Timber

class GeocodingClientImpl(
    private val okHttpClient: OkHttpClient,
    private val getConfigUseCase: SafeUseCase<Unit, AppConfig>,
) : ApiManager, LocationGeocoder {

    override fun geocode(latLng: LatLng, apiKey: String?) : Single<AddressResult.Results> {
        // defer holds back the blocking request until subscription, and each new subscription
        // sends the request again.
        return Single.defer { deferredRequest(latLng, apiKey) }
    }

    private fun deferredRequest(latLng: LatLng, apiKey: String?) : Single<AddressResult.Results> {
        val addressResult= requestAddress(latLng, apiKey)
        return if (addressResult is CofeResult.SuccessResult) {
            Single.just(addressResult.data)
        } else {
            // The Failure inside the error result is not passed on; subscribers only see this
            // message.
            Single.error(Exception("Error while fetching the address"))
        }
    }

    override suspend fun geocode(location: GeoPoint) : CofeResult<Failure, AddressResult.Results>  {
        // If the config can't be read, getOrNull gives null and the request still goes out with a
        // null key.
        val config = getConfigUseCase.invoke(Unit).getOrNull()
        val mapApiKey = config?.mapsApiKey
        return requestAddress(
            LatLng(location.latitude, location.longitude),
            mapApiKey
        )
    }

    /**
     * execute() blocks the calling thread until the response arrives, so the caller decides which
     * thread waits.
     */
    private fun requestAddress(latLng: LatLng, apiKey: String?) : CofeResult<Failure, AddressResult.Results> {
        try {
            val urlBuilder: HttpUrl.Builder? = GEOCODE_URL.toHttpUrlOrNull()?.newBuilder()
            // Built with Double.toString: latitude 52.5 and longitude 13.4 become "52.5,13.4".
            val latlng: String = latLng.latitude.toString() + "," + latLng.longitude.toString()
            urlBuilder?.addQueryParameter(LATLNG_PARAM, latlng)
            urlBuilder?.addQueryParameter(API_KEY_PARAM, apiKey)
            val url : String = urlBuilder?.build().toString()
            val request: Request = Request.Builder().url(url).build()
            val result = okHttpClient.newCall(request).execute()
            return if (result.isSuccessful) {
                val body: ResponseBody? = result.body
                // string() reads the whole body and closes it, so the success path needs no
                // separate close.
                val bodyString: String? = body?.string()
                val gson = GsonBuilder().create()
                val data = gson.fromJson(bodyString, AddressResult.Results::class.java)
                CofeResult.SuccessResult(data)
            } else {
                // The unread response is closed here to release its resources.
                result.close()
                Timber.d("Can't fetch the address for $latlng")
                CofeResult.ErrorResult(AppFailure.ServerFailure())
            }
        } catch (ex: IOException) {
            Timber.e(ex)
            return CofeResult.ErrorResult(AppFailure.ServerFailure())
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex)
            return CofeResult.ErrorResult(AppFailure.ServerFailure())
        }
    }

    companion object {
        private const val GEOCODE_URL = "https://maps.googleapis.com/maps/api/geocode/json"
        private const val LATLNG_PARAM = "latlng"
        private const val API_KEY_PARAM = "key"
    }
}
