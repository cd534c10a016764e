/*
 * Writes the brandLocationId variable of BrandLocationDetailsQuery into a request. It only writes,
 * so reading one back from a response throws. toJson emits a bare name and value pair, so the
 * caller must already have opened the enclosing JSON object.
 */
package app.graphql.adapters

import app.graphql2.BrandLocationDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandLocationIdInputAdapter : Adapter<BrandLocationDetailsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BrandLocationDetailsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrandLocationDetailsQuery
    ) {
        writer.name("brandLocationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    }
}
