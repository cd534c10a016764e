/*
 * Serializes SubscriptionOrderInput: the item is always written as a nested object by
 * SubscriptionIdInputAdapter, and every other field is written only when Optional.Present. Reading
 * is refused with IllegalStateException since the type is only sent.
 */
package app.graphql.adapter

import app.graphql.types.SubscriptionOrderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SubscriptionOrderInputAdapter : Adapter<SubscriptionOrderInput> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOrderInput {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOrderInput) {
		writer.name("item")
		SubscriptionIdInputAdapter.obj().toJson(writer, customScalarAdapters, value.item)
		// useCredits and autoRenewal go through NullableBooleanAdapter, so Present(null) is
		// written as JSON null while Absent leaves the key out.
		if (value.useCredits is Optional.Present) {
			writer.name("useCredits")
			NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.useCredits)
		}
		if (value.autoRenewal is Optional.Present) {
			writer.name("autoRenewal")
			NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.autoRenewal)
		}
		if (value.paymentMethod is Optional.Present) {
			writer.name("paymentMethod")
			// obj() writes the payment method as a nested object, nullable() lets a Present null
			// through as JSON null, and present() unwraps the Optional around both.
			PaymentMethodInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
				value.paymentMethod)
		}
		if (value.src is Optional.Present) {
			writer.name("src")
			// src goes through OrderSetSourceAdapter. nullable() lets a Present null be sent as
			// JSON null.
			OrderSetSourceAdapter.nullable().present().toJson(writer, customScalarAdapters, value.src)
		}
		// couponId follows the same Absent-versus-Present rule as the other optional fields.
		if (value.couponId is Optional.Present) {
			writer.name("couponId")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.couponId)
		}
	}
}
