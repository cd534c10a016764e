/*
 * Writes the brandLocationId variable of GetNotificationCustomerQuery as request JSON. It emits
 * only a name/value pair, so the caller must already have begun the enclosing object, and reading
 * the type back is refused.
 */
package app.graphql.adapters

import app.graphql2.GetNotificationCustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

object BrandLocationInputAdapter : Adapter<GetNotificationCustomerQuery> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNotificationCustomerQuery
    ) {
        // Absent leaves the key out entirely, while Present(null) still writes brandLocationId:
        // null.
        if (value.brandLocationId is Optional.Present) {
            writer.name("brandLocationId")
            NullableStringAdapter.optional()
                .toJson(writer, customScalarAdapters,
                    value.brandLocationId as Optional.Present<String?>
                )
        }
    }

    /**
     * Always throws, because this adapter only serializes.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetNotificationCustomerQuery =
        throw IllegalStateException("Input type used in output position")
}
