/*
 * Writes a CustomerCurrentLocationInput as three required JSON fields, line1, longitude and
 * latitude, and throws if one is read.
 */
package app.graphql.adapter

import app.graphql.types.CustomerCurrentLocationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerCurrentLocationInputAdapter : Adapter<CustomerCurrentLocationInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCurrentLocationInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCurrentLocationInput) {
      writer.name("line1")
      StringAdapter.toJson(writer, customScalarAdapters, value.line1)
      writer.name("longitude")
      // Coordinates go through DoubleAdapter, so longitude 46.7 is written as the number 46.7, not
      // as a string. The key order, longitude before latitude, has no meaning inside a JSON
      // object.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    }
}
