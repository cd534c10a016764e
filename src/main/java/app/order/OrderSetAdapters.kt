/*
 * Converts an order set's arrival details between JSON and ArrivingTimeFragment. OrderSetAdapter
 * reads the object field by field into locals and then builds the fragment, and toJson writes the
 * same nine fields back in the same order. Only id is required; every other field may be absent or
 * JSON null.
 */
package app.order

import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter as FulfillmentTypeAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.OrderFulfillmentTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import org.joda.time.DateTime

public object OrderSetAdapters {
  public object OrderSetAdapter : Adapter<ArrivingTimeFragment> {
    /**
     * The position of each name is the case number in fromJson, so this list and the when branches
     * must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "orderSetId", "branchId", "countryId",
        "fulfillmentType", "orderSetCreationTime", "selectedOption", "arrivalTime", "arrived")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArrivingTimeFragment {
      var idValue: String? = null
      var orderSetIdValue: String? = null
      var branchIdValue: String? = null
      var countryIdValue: String? = null
      var fulfillmentTypeValue: OrderFulfillmentTypeEnum? = null
      var orderSetCreationTimeValue: DateTime? = null
      var selectedOptionValue: Int? = null
      var arrivalTimeValue: DateTime? = null
      var arrivedValue: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-nullable StringAdapter and the !! below, so a missing id throws, while
          // the other eight fields fall back to null.
          0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderSetIdValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> branchIdValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> countryIdValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets the enum adapter accept a JSON null as a Kotlin null instead of
          // reading it as an enum value.
          4 -> fulfillmentTypeValue =
              FulfillmentTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Both timestamps go through whatever adapter customScalarAdapters holds for the
          // date-time scalar, wrapped by nullable() so that a null time stays null.
          5 -> orderSetCreationTimeValue =
              customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
          6 -> selectedOptionValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> arrivalTimeValue =
              customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
          8 -> arrivedValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields missing from the object keep their initial null, so an object holding only an id
      // yields a fragment with all eight other fields null.
      return ArrivingTimeFragment(
        id = idValue!!,
        orderSetId = orderSetIdValue,
        branchId = branchIdValue,
        countryId = countryIdValue,
        fulfillmentType = fulfillmentTypeValue,
        orderSetCreationTime = orderSetCreationTimeValue,
        selectedOption = selectedOptionValue,
        arrivalTime = arrivalTimeValue,
        arrived = arrivedValue,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArrivingTimeFragment,
    ) {
      // Every field is written even when it is null, so the output always has all nine keys, with
      // null values written as JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("orderSetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.orderSetId)
      writer.name("branchId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.branchId)
      writer.name("countryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.countryId)
      writer.name("fulfillmentType")
      // The enum is written through the same nullable wrapper used for reading, so a null
      // fulfillment type comes out as JSON null.
      FulfillmentTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.fulfillmentType)
      writer.name("orderSetCreationTime")
      customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(writer, customScalarAdapters, value.orderSetCreationTime)
      writer.name("selectedOption")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.selectedOption)
      writer.name("arrivalTime")
      customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(writer, customScalarAdapters, value.arrivalTime)
      writer.name("arrived")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.arrived)
    }
  }
}
