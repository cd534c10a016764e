/*
 * Gson fills these nested parcelable classes from the JSON keys named in @SerializedName: Results
 * holds a status and a list of Result, each with a formatted address and its AddressComponent
 * parts. Each field is nullable and stays null when its key is missing.
 */
package com.telvinia.address

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A reverse-geocoding answer as the geocoding service sends it (JSON read with Gson).
 */
object AddressResult {
    @Parcelize
    data class Results(
        @SerializedName("results") val results: List<Result>? = null,
        @SerializedName("status") val status: String? = null,
    ) : Parcelable

    @Parcelize
    data class Result(
        @SerializedName("formatted_address") val formattedAddress: String? = null,
        @SerializedName("address_components") val addressComponents: List<AddressComponent>? = null,
    ) : Parcelable

    @Parcelize
    data class AddressComponent(
        @SerializedName("long_name") val longName: String? = null,
        @SerializedName("short_name") val shortName: String? = null,
        @SerializedName("types") val types: List<String>? = null,
    ) : Parcelable
}
