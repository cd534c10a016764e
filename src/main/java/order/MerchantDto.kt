/*
 * Carries a merchant's name, address and optional logo from session JSON.
 */
package order

import com.google.gson.annotations.SerializedName

data class MerchantDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("logo")
    val logo: String? = null,
)
