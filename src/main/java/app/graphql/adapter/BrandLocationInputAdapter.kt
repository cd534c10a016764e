/*
 * Serializes a BrandLocationInput into the name/value pairs of a GraphQL input object, and refuses
 * to deserialize one. Required fields are written on every call. Each Optional field is written
 * only when it is Optional.Present, so Absent leaves the key out entirely while Present(null)
 * sends an explicit JSON null. Nested objects and lists go to other adapters wrapped with obj(),
 * list(), nullable() and optional(), and the order of the writes below is the key order in the
 * output.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * No beginObject or endObject call is made here, so the object must already be open when toJson
 * runs, as obj() does around the nested adapters used below.
 */
object BrandLocationInputAdapter : Adapter<BrandLocationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationInput {
    // Reading this type from JSON is rejected: every call throws, so the adapter is for writing
    // only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandLocationInput
  ) {
    // The Present check comes before writer.name so an absent id leaves no dangling key;
    // optional() then unwraps Present and NullableStringAdapter writes the string or null.
    if(value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.id)
    }
    // address has no Optional wrapper and is written on every call; LocationAdapter.obj() opens a
    // nested object for it.
    writer.name("address")
    LocationAdapter.obj().toJson(writer, customScalarAdapters, value.address)
    if(value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.phone)
    }
    if(value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.email)
    }
    // For example, Present(null) writes brandLocationAdmins: null, while Present(listOf(a, b))
    // writes an array of two objects, each opened by CustomerContactInputAdapter.obj().
    if(value.brandLocationAdmins is Optional.Present) {
      writer.name("brandLocationAdmins")
      CustomerContactInputAdapter.obj().list().nullable().optional().toJson(writer, customScalarAdapters, value.brandLocationAdmins)
    }
    // heroPhoto goes through the non-null StringAdapter, so it is always written as a string and
    // cannot be null.
    writer.name("heroPhoto")
    StringAdapter.toJson(writer, customScalarAdapters, value.heroPhoto)
    if(value.deliveryLocationId is Optional.Present) {
      writer.name("deliveryLocationId")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.deliveryLocationId)
    }
    writer.name("acceptingOrders")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptingOrders)
    if(value.allowDeliverToCar is Optional.Present) {
      writer.name("allowDeliverToCar")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.allowDeliverToCar)
    }
    // deliveryRadius is always written as a number, unlike expressDeliveryRadius below, which is
    // skipped when Absent.
    writer.name("deliveryRadius")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.deliveryRadius)
    if(value.allowExpressDelivery is Optional.Present) {
      writer.name("allowExpressDelivery")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.allowExpressDelivery)
    }
    if(value.expressDeliveryRadius is Optional.Present) {
      writer.name("expressDeliveryRadius")
      NullableDoubleAdapter.optional().toJson(writer, customScalarAdapters, value.expressDeliveryRadius)
    }
    writer.name("availableFulfillment")
    DeliveryOptionsAdapter.obj().toJson(writer, customScalarAdapters, value.availableFulfillment)
    if(value.neighborhoods is Optional.Present) {
      writer.name("neighborhoods")
      BrandLocationNeighborhoodInputAdapter.obj().list().nullable().optional().toJson(writer, customScalarAdapters, value.neighborhoods)
    }
    if(value.flickStoreId is Optional.Present) {
      writer.name("flickStoreId")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.flickStoreId)
    }
    if(value.acceptsCash is Optional.Present) {
      writer.name("acceptsCash")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.acceptsCash)
    }
    writer.name("currencyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.currencyId)
    writer.name("name")
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    writer.name("status")
    // status is passed to BrandLocationStatusAdapter without obj(), so no nested object is opened
    // for it here.
    BrandLocationStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    if(value.hasCounterService is Optional.Present) {
      writer.name("hasCounterService")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.hasCounterService)
    }
    if(value.isAutomaticDeliveryIntegrationActive is Optional.Present) {
      writer.name("isAutomaticDeliveryIntegrationActive")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isAutomaticDeliveryIntegrationActive)
    }
    if(value.contact is Optional.Present) {
      writer.name("contact")
      PhoneContactAdapter.obj().list().nullable().optional().toJson(writer, customScalarAdapters, value.contact)
    }
    if(value.iAmHere is Optional.Present) {
      writer.name("iAmHere")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.iAmHere)
    }
    if(value.tagIds is Optional.Present) {
      writer.name("tagIds")
      // The list may be null, but its entries use the non-null StringAdapter, so no single tag id
      // may be null.
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.tagIds)
    }
    if(value.autoOrderAccept is Optional.Present) {
      writer.name("autoOrderAccept")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.autoOrderAccept)
    }
  }
}
