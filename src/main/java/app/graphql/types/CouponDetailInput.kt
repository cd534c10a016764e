/*
 * Describes a coupon's discount with a required type and amount; id and both percentage shares
 * default to Optional.Absent and are omitted from the request unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CouponDetailInput(
    val id: Optional<String?> = Optional.Absent,
    val type: CouponType,
    val amount: Double,
    val percentPaidByCofe: Optional<Int?> = Optional.Absent,
    val percentPaidByVendor: Optional<Int?> = Optional.Absent,
) {
    override fun toString(): String = "CouponDetailInput(id=$id, " +
        "type=$type, amount=$amount, percentPaidByCofe=$percentPaidByCofe, " +
        "percentPaidByVendor=$percentPaidByVendor)"
}
