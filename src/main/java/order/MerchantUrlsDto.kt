/*
 * Holds three merchant URL strings, keyed success, cancel and failure in JSON.
 */
package order

import com.google.gson.annotations.SerializedName

data class MerchantUrlsDto(
    @SerializedName("success")
    val success: String,
    @SerializedName("cancel")
    val cancel: String,
    @SerializedName("failure")
    val failure: String
)
