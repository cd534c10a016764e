package app.graphql.adapter

import app.graphql.types.BrandStatus2 as CurrencyStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the enum to and from its raw GraphQL string.
 */
object CurrencyStatusAdapter : Adapter<CurrencyStatus> {

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): CurrencyStatus = CurrencyStatus.fromRawValue(reader.nextString()!!)

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrencyStatus
  ) {
    writer.value(value.rawValue)
  }
}
