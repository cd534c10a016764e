/*
 * Serializes a CSubscriptionInput into request JSON and throws if asked to read one. Localized
 * text fields go through LocalizedNameAdapter.obj(false), prices through AnyAdapter and counts
 * through IntAdapter. status and subscriptionType use CodeScalarAdapter and LanguageCodeAdapter.
 * The fields id, imageUrl, iconUrl and mostPopular are written only when Present, and every other
 * field is always written. Keys appear in the order of the calls below, and the caller must open
 * and close the enclosing JSON object.
 */
package app.graphql.adapter

import app.graphql.adapter.LocalizedNameAdapter
import app.graphql.types.CSubscriptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object PlanAdapter : Adapter<CSubscriptionInput> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CSubscriptionInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CSubscriptionInput,
    ) {
        // An Absent id omits the key, so the request carries no id at all, while Present(null)
        // sends an explicit null.
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id as Optional.Present<String?>)
        }
        writer.name("name")
        // Name, description and short description are written as non-nullable objects through
        // LocalizedNameAdapter, so a null here is not accepted.
        LocalizedNameAdapter.obj(false).toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        LocalizedNameAdapter.obj(false).toJson(writer, customScalarAdapters, value.description)
        if (value.imageUrl is Optional.Present) {
            writer.name("imageUrl")
            // obj(false) wraps whatever LocalizedNameAdapter writes in its own nested JSON object,
            // so imageUrl goes out as an object rather than a plain string.
            LocalizedNameAdapter.obj(false).present()
                .toJson(writer, customScalarAdapters, value.imageUrl)
        }
        writer.name("compareAtPrice")
        // compareAtPrice and price go through AnyAdapter, which writes each value according to its
        // runtime type (number, string, map or list) rather than as a fixed numeric type.
        AnyAdapter.toJson(writer, customScalarAdapters, value.compareAtPrice)
        writer.name("price")
        AnyAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("totalCupsCount")
        // The cup counts and the period are required Ints. None of them is range-checked here, so
        // zero or negative values pass straight through to the request.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCupsCount)
        writer.name("perDayCupsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.perDayCupsCount)
        writer.name("perOrderMaxCupsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.perOrderMaxCupsCount)
        writer.name("period")
        IntAdapter.toJson(writer, customScalarAdapters, value.period)
        writer.name("brandId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        writer.name("status")
        CodeScalarAdapter.toJson(writer, customScalarAdapters, value.status)
        if (value.iconUrl is Optional.Present) {
            writer.name("iconUrl")
            LocalizedNameAdapter.obj(false).present()
                .toJson(writer, customScalarAdapters, value.iconUrl)
        }
        if (value.mostPopular is Optional.Present) {
            writer.name("mostPopular")
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.mostPopular as Optional.Present<Boolean?>)
        }
        writer.name("subscriptionType")
        LanguageCodeAdapter.toJson(writer, customScalarAdapters, value.subscriptionType)
        writer.name("shortDescription")
        LocalizedNameAdapter.obj(false).toJson(writer, customScalarAdapters, value.shortDescription)
        writer.name("sortOrder")
        IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    }
}
