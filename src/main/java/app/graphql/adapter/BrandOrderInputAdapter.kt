/*
 * Serializes a NewBrandsInput into outgoing GraphQL variables by writing its two required fields,
 * brandId then order, as name/value pairs inside an object the caller has already opened; decoding
 * one is rejected.
 */
package app.graphql.adapter

import app.graphql.types.NewBrandsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandOrderInputAdapter : Adapter<NewBrandsInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewBrandsInput {
        // The type is input-only, so any call to decode it from a response fails immediately
        // instead of building a partial value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewBrandsInput) {
        writer.name("brandId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        writer.name("order")
        IntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
}
