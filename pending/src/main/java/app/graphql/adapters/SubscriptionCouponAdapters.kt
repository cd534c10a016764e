package app.graphql.adapters

import app.graphql.adapter.RawStringScalarAdapter5
import app.graphql.adapter.ScalarValueAdapter
import app.graphql.types.CouponStatus
import app.graphql.types.CouponValidationError
import app.graphql2.CouponQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import json.JsonReader
import json.JsonWriter

/**
 * Adapters for the coupon check result, one object per nested selection level; each reads fields
 * by name and writes them back in a fixed order.
 */
object SubscriptionCouponAdapters {
	object CheckSubscriptionCouponAdapter: Adapter<CouponQuery.Data> {
		val responseNames = listOf("checkSubscriptionCoupon")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponQuery.Data {
			var checkSubscriptionCoupon: CouponQuery.CheckSubscriptionCoupon? = null
			while (true) {
				// The loop ends only when selectName returns a value outside the list, which
				// happens once no requested field remains in the object.
				when (reader.selectName(responseNames)) {
					// The coupon result is declared non-null here; if the field never appears, the
					// !! below throws when the Data is built.
					0 -> checkSubscriptionCoupon = d_2.c(CouponResultAdapter, false).fromJson(reader, customScalarAdapters)
					else -> return CouponQuery.Data(
						checkSubscriptionCoupon!!
					)
				}
			}
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: CouponQuery.Data,
		) {
			writer.name("checkSubscriptionCoupon")
			d_2.c(CouponResultAdapter, false).toJson(
				writer,
				customScalarAdapters,
				value.checkSubscriptionCouponValue
			)
		}
	}

	object CouponResultAdapter: Adapter<CouponQuery.CheckSubscriptionCoupon> {
		val responseNames = listOf("coupon", "error", "errors")

		/**
		 * All three fields are optional, so a response carrying only a coupon, only error, or only
		 * errors still parses; absent fields stay null.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponQuery.CheckSubscriptionCoupon {
			var coupon: CouponQuery.Coupon? = null
			var error: CouponValidationError? = null
			var errors: List<CouponValidationError>? = null
			while (true) {
				when (reader.selectName(responseNames)) {
					0 -> coupon = d_2.b(d_2.c(CouponAdapter, false)).fromJson(reader, customScalarAdapters)
					1 -> error = d_2.b(RawStringScalarAdapter5).fromJson(reader, customScalarAdapters)
					// The list is nullable as a whole, while each entry is read as a non-null
					// value.
					2 -> errors = d_2.b(d_2.a(RawStringScalarAdapter5)).fromJson(reader, customScalarAdapters)
					else -> return CouponQuery.CheckSubscriptionCoupon(
						coupon, error, errors
					)
				}
			}
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: CouponQuery.CheckSubscriptionCoupon,
		) {
			writer.name("coupon")
			d_2.b(d_2.c(CouponAdapter, false)).toJson(writer,
				customScalarAdapters, value.couponValue)
			writer.name("error")
			d_2.b(RawStringScalarAdapter5).toJson(writer,
				customScalarAdapters, value.errorValue)
			writer.name("errors")
			d_2.b(d_2.a(RawStringScalarAdapter5)).toJson(writer, customScalarAdapters, value.errorsValue)
		}
	}

	/**
	 * Field order in responseNames fixes the index each when branch matches, so reordering the
	 * list without the branches would assign values to the wrong fields.
	 */
	object CouponAdapter: Adapter<CouponQuery.Coupon> {
		val responseNames = listOf(
			"id",
			"status",
			"code",
			"redemptionCount",
			"redemptionLimit",
			"customerRedemptionsCount",
			"customerRedemptionLimit"
		)

		/**
		 * id and code must be present or the !! in the constructor call throws; the other five
		 * fields may be missing and stay null.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponQuery.Coupon {
			var id: String? = null
			var status: CouponStatus? = null
			var code: String? = null
			var redemptionCount: Int? = null
			var redemptionLimit: Int? = null
			var customerRedemptionsCount: Int? = null
			var customerRedemptionLimit: Int? = null
			while (true) {
				when (reader.selectName(responseNames)) {
					0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
					1 -> status = d_2.b(ScalarValueAdapter).fromJson(reader, customScalarAdapters)
					2 -> code = d_2.a.fromJson(reader, customScalarAdapters)
					// Counts and limits are read as non-null through the same adapter, so an
					// explicit JSON null here would fail rather than leave the field null.
					3 -> redemptionCount = d_2.k.fromJson(reader, customScalarAdapters)
					4 -> redemptionLimit = d_2.k.fromJson(reader, customScalarAdapters)
					5 -> customerRedemptionsCount = d_2.k.fromJson(reader, customScalarAdapters)
					6 -> customerRedemptionLimit = d_2.k.fromJson(reader, customScalarAdapters)
					else -> return CouponQuery.Coupon(
						id!!, status, code!!, redemptionCount, redemptionLimit, customerRedemptionsCount, customerRedemptionLimit
					)
				}
			}
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: CouponQuery.Coupon,
		) {
			writer.name("id")
			d_2.a.toJson(writer, customScalarAdapters, value.idValue)
			writer.name("status")
			d_2.b(ScalarValueAdapter).toJson(writer, customScalarAdapters, value.statusValue)
			writer.name("code")
			d_2.a.toJson(writer, customScalarAdapters, value.codeValue)
			writer.name("redemptionCount")
			d_2.k.toJson(writer, customScalarAdapters, value.redemptionCountValue)
			writer.name("redemptionLimit")
			d_2.k.toJson(writer, customScalarAdapters, value.redemptionLimitValue)
			writer.name("customerRedemptionsCount")
			d_2.k.toJson(writer, customScalarAdapters, value.customerRedemptionsCountValue)
			writer.name("customerRedemptionLimit")
			d_2.k.toJson(writer, customScalarAdapters, value.customerRedemptionLimitValue)
		}
	}
}
