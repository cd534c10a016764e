/*
 * Serializes a ComputeStoreOrderSetInvoiceInput into JSON request fields and refuses
 * deserialization with an IllegalStateException. The optional customerId and useCredits are
 * written only when Present, while items and customerAddressId are always written.
 */
package app.graphql.adapter

import app.graphql.types.ComputeStoreOrderSetInvoiceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ComputeStoreOrderSetInvoiceInputAdapter : Adapter<ComputeStoreOrderSetInvoiceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComputeStoreOrderSetInvoiceInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComputeStoreOrderSetInvoiceInput,
  ) {
    if(value.customerId is Optional.Present) {
      writer.name("customerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customerId)
    }

    writer.name("items")
    // Adapters compose from the inside out. Each line item goes through
    // StoreOrderSetInvoiceLineItemAdapter wrapped in braces by obj(), nullable() lets a null
    // element through, and list() writes the array. So items [a, null] becomes [{...}, null],
    // while the list itself must not be null.
    StoreOrderSetInvoiceLineItemAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
        value.items)

    writer.name("customerAddressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerAddressId)

    if(value.useCredits is Optional.Present) {
      writer.name("useCredits")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.useCredits)
    }
  }
}
