/*
 * Serializes a PaymentMethodsAdminInput into GraphQL request JSON. paymentProviderId, countryId
 * and status are always written. id and each of the eight payment-option flags are written only
 * when Optional.Present, so the object carries only the flags the caller set. As with the other
 * input adapters here, decoding throws.
 */
package app.graphql.adapter

import app.graphql.types.PaymentMethodsAdminInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter

object PaymentSettingsInputAdapter : Adapter<PaymentMethodsAdminInput> {

	/**
	 * Decoding an input type is not allowed, so this always throws IllegalStateException.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodsAdminInput {
		throw IllegalStateException("Input type used in output position")
	}

	/**
	 * Names and values go into an object the caller has already opened, and key order follows the
	 * statement order below.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodsAdminInput) {
		// An Absent id leaves the key out entirely, which differs from sending an explicit null.
		if (value.id is Optional.Present) {
			writer.name("id")
			StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
		}
		writer.name("paymentProviderId")
		StringAdapter.toJson(writer, customScalarAdapters, value.paymentProviderId)
		writer.name("countryId")
		StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
		writer.name("status")
		DateTimeScalarAdapter.toJson(writer, customScalarAdapters, value.status)
		// Each flag check is independent. For example, with only isKnetEnable and isMadaEnable
		// present, just those two boolean keys follow status.
		if (value.isApplePayEnable is Optional.Present) {
			writer.name("isApplePayEnable")
			BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isApplePayEnable)
		}
		if (value.isGooglePayEnable is Optional.Present) {
			writer.name("isGooglePayEnable")
			BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isGooglePayEnable)
		}
		if (value.isKnetEnable is Optional.Present) {
			writer.name("isKnetEnable")
			BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isKnetEnable)
		}
		if (value.isVisaMasterEnable is Optional.Present) {
			writer.name("isVisaMasterEnable")
			BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isVisaMasterEnable)
		}
		if (value.isAmexEnable is Optional.Present) {
			writer.name("isAmexEnable")
			BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAmexEnable)
		}
		if (value.isMadaEnable is Optional.Present) {
			writer.name("isMadaEnable")
			BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMadaEnable)
		}
		if (value.isStcEnable is Optional.Present) {
			writer.name("isStcEnable")
			BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isStcEnable)
		}
		if (value.isCardSavedEnable is Optional.Present) {
			writer.name("isCardSavedEnable")
			BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isCardSavedEnable)
		}
	}
}
