/*
 * Serializes an OrderItemsInput, writing its id as a string and its quantity as a JSON number.
 * Both fields are required, so each call emits exactly two keys.
 */
package app.graphql.adapter

import app.graphql.types.OrderItemsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LineItemInputAdapter : Adapter<OrderItemsInput> {

	/**
	 * Throws, because this adapter only encodes requests and never parses responses.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItemsInput {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderItemsInput) {
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("quantity")
		IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
	}
}
