/*
 * Converts the CouponQuery response between JSON and its Kotlin model.
 * CheckSubscriptionCouponAdapter reads the single "checkSubscriptionCoupon" object through
 * CouponResultAdapter. That adapter reads an optional coupon through CouponAdapter, plus an
 * optional single error and an optional error list through CouponValidationErrorAdapter. Each
 * fromJson collects fields into locals in whatever order they arrive and builds the model once the
 * object's listed fields are used up. Each toJson writes every key back in a fixed order, nulls
 * included, and no state is shared between calls.
 */
package app.graphql.adapters

import app.graphql.adapter.CouponValidationErrorAdapter
import app.graphql.adapter.ScalarValueAdapter
import app.graphql.types.CouponStatus
import app.graphql.types.CouponValidationError
import app.graphql2.CouponQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionCouponAdapters {
	object CheckSubscriptionCouponAdapter: Adapter<CouponQuery.Data> {
		val responseNames = listOf("checkSubscriptionCoupon")

		/**
		 * checkSubscriptionCoupon is required, so if the key is missing the !! throws
		 * NullPointerException. The field is also not wrapped in nullable().
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponQuery.Data {
			var checkSubscriptionCoupon: CouponQuery.CheckSubscriptionCoupon? = null
			while (true) {
				when (reader.selectName(responseNames)) {
					0 -> checkSubscriptionCoupon = CouponResultAdapter.obj().fromJson(reader, customScalarAdapters)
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
			CouponResultAdapter.obj().toJson(
				writer,
				customScalarAdapters,
				value.checkSubscriptionCoupon
			)
		}
	}

	object CouponResultAdapter: Adapter<CouponQuery.CheckSubscriptionCoupon> {
		val responseNames = listOf("coupon", "error", "errors")

		/**
		 * All three fields are optional, so a result may carry a coupon, an error, a list of
		 * errors, any mix of these or none. For example, {"coupon": null, "errors": []} gives
		 * CheckSubscriptionCoupon(null, null, emptyList()).
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponQuery.CheckSubscriptionCoupon {
			var coupon: CouponQuery.Coupon? = null
			var error: CouponValidationError? = null
			var errors: List<CouponValidationError>? = null
			while (true) {
				when (reader.selectName(responseNames)) {
					0 -> coupon = CouponAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
					1 -> error = CouponValidationErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
					// list() reads a JSON array element by element. Because nullable() sits
					// outside it, the list may be null, but each element goes straight to
					// CouponValidationErrorAdapter.
					2 -> errors = CouponValidationErrorAdapter.list().nullable().fromJson(reader, customScalarAdapters)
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
			// All three keys are written even when their values are null, so a reader of this
			// output sees every field.
			writer.name("coupon")
			CouponAdapter.obj().nullable().toJson(writer,
				customScalarAdapters, value.coupon)
			writer.name("error")
			CouponValidationErrorAdapter.nullable().toJson(writer,
				customScalarAdapters, value.error)
			writer.name("errors")
			CouponValidationErrorAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
		}
	}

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
		 * "id" and "code" are required and read with the non-null StringAdapter, while every other
		 * field may be missing or null. Trace: {"code":"A","id":"7","redemptionCount":3} gives
		 * Coupon("7", null, "A", 3, null, null, null), since key order in the JSON does not
		 * matter. A missing id or code makes the !! throw NullPointerException.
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
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					// ScalarValueAdapter is wrapped in nullable(), so a JSON null yields a null
					// status without reaching the scalar adapter.
					1 -> status = ScalarValueAdapter.nullable().fromJson(reader, customScalarAdapters)
					2 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
					// The four counters use NullableIntAdapter, so each accepts an int or JSON
					// null independently of the others.
					3 -> redemptionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
					4 -> redemptionLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
					5 -> customerRedemptionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
					6 -> customerRedemptionLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
					else -> return CouponQuery.Coupon(
						id!!, status, code!!, redemptionCount, redemptionLimit, customerRedemptionsCount, customerRedemptionLimit
					)
				}
			}
		}

		/**
		 * Keys are written in the order of responseNames, and each of the five nullable fields is
		 * written even when it is null, so every key survives a write-then-read round trip.
		 */
		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: CouponQuery.Coupon,
		) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("status")
			ScalarValueAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
			writer.name("code")
			StringAdapter.toJson(writer, customScalarAdapters, value.code)
			writer.name("redemptionCount")
			NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionCount)
			writer.name("redemptionLimit")
			NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionLimit)
			writer.name("customerRedemptionsCount")
			NullableIntAdapter.toJson(writer, customScalarAdapters, value.customerRedemptionsCount)
			writer.name("customerRedemptionLimit")
			NullableIntAdapter.toJson(writer, customScalarAdapters, value.customerRedemptionLimit)
		}
	}
}
