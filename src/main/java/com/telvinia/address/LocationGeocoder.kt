/*
 * Suspending reverse lookup of a point into address results or a Failure.
 */
package com.telvinia.address

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import geo.GeoPoint

interface LocationGeocoder {
    suspend fun geocode(location: GeoPoint): CofeResult<Failure, AddressResult.Results>
}
