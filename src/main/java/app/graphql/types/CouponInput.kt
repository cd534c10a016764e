/*
 * Holds one coupon's values as a GraphQL input object. Required fields are plain properties, and
 * every other field is wrapped in Apollo's Optional so that it can be left unset.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

/**
 * Each Optional field defaults to Optional.Absent, which Apollo leaves out of the serialized
 * input, whereas Optional.Present(null) sends an explicit null. The seven plain properties must
 * always be supplied. maxLimit and minApplicableLimit are typed Any?, so the compiler does not
 * check what type of value is passed for them.
 */
data class CouponInput(
	val id: Optional<String?> = Optional.Absent,
	val code: String,
	val maxLimit: Optional<Any?> = Optional.Absent,
	val minApplicableLimit: Optional<Any?> = Optional.Absent,
	val redemptionLimit: Optional<Int?> = Optional.Absent,
	val customerRedemptionLimit: Optional<Int?> = Optional.Absent,
	val commission: Optional<Int?> = Optional.Absent,
	val onlyFirstOrders: Optional<Boolean?> = Optional.Absent,
	val startDate: DateTime,
	val endDate: DateTime,
	val brands: Optional<List<String>?> = Optional.Absent,
	val brandLocations: List<String>,
	val heroPhoto: Optional<String?> = Optional.Absent,
	val description: Optional<String?> = Optional.Absent,
	val validEmailDomains: Optional<String?> = Optional.Absent,
	val countryId: String,
	val status: CouponStatus,
	val couponDetails: List<CouponDetailInput>,
	val allowedPaymentMethods: Optional<List<String>?> = Optional.Absent,
	val allowedBanks: Optional<List<String>?> = Optional.Absent,
	val allowedBankCards: Optional<List<String>?> = Optional.Absent,
	val type: Optional<PromoType?> = Optional.Absent,
	val cashbackExpireInDays: Optional<Int?> = Optional.Absent,
	val customerGroupId: Optional<String?> = Optional.Absent,
	val percentPaidByCofe: Optional<Int?> = Optional.Absent,
	val percentPaidByVendor: Optional<Int?> = Optional.Absent,
	val onlyFirstOrdersFor: Optional<FirstOrdersType?> = Optional.Absent,
	val firstOrdersRedemptionLimit: Optional<Int?> = Optional.Absent,
	val orderDiscountStatus: Optional<OrderDiscountStatusForCouponInput?> =
			Optional.Absent,
	val orderType: Optional<CouponOrderType?> = Optional.Absent
)
