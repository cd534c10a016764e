/*
 * Serializes a CustomerDeviceMetadataInput into GraphQL request JSON. customerId, deviceId and
 * deviceIdentifierType are always written. isDefault is written only when present, so leaving it
 * Absent omits the key instead of sending null. Decoding is unsupported because this is an input
 * type.
 */
package app.graphql.adapter

import app.graphql.types.CustomerDeviceMetadataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter

object DeviceInputAdapter : Adapter<CustomerDeviceMetadataInput> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDeviceMetadataInput {
		throw IllegalStateException("Input type used in output position")
	}

	/**
	 * Writes name/value pairs into an object the caller has already opened, in the order of the
	 * statements below.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDeviceMetadataInput) {
		writer.name("customerId")
		StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
		writer.name("deviceId")
		StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
		writer.name("deviceIdentifierType")
		// The identifier type is encoded by DeviceIdentifierTypeAdapter, so its wire string comes from
		// that adapter.
		DeviceIdentifierTypeAdapter.toJson(writer, customScalarAdapters, value.deviceIdentifierType)
		// When isDefault is Absent, no key is emitted at all.
		if (value.isDefault is Optional.Present) {
			writer.name("isDefault")
			BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDefault)
		}
	}
}
