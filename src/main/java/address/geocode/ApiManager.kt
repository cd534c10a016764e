/*
 * Reverse-geocodes a coordinate, with an optional key, into address results delivered as an RxJava
 * Single.
 */
package address.geocode

import com.telvinia.address.AddressResult
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single

interface ApiManager {

    fun geocode(latLng: LatLng, apiKey: String?): Single<AddressResult.Results>

}
