/*
 * Serializes a SplashCategoryContentInput into GraphQL input JSON and refuses to parse one back.
 * toJson writes only name/value pairs, so the caller must open the enclosing JSON object before
 * the call and close it after. The id key is written only when supplied; the other five keys are
 * written on every call.
 */
package app.graphql.adapter

import app.graphql.types.SplashCategoryContentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object AppBuildInputAdapter : Adapter<SplashCategoryContentInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SplashCategoryContentInput {
        // error throws IllegalStateException, so this adapter can only be used to write variables,
        // never to read a response.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SplashCategoryContentInput) {

        // An Optional.Absent id leaves the key out entirely. Otherwise present() unwraps the
        // Present box and StringAdapter writes the string.
        if(value.id is Optional.Present){
            writer.name("id")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }

        writer.name("platform")
        LabelScalarAdapter.toJson(writer, customScalarAdapters,  value.platform)

        writer.name("size")
        SplashSizeAdapter.toJson(writer, customScalarAdapters,  value.size)

        writer.name("language")
        LocaleTagAdapter.toJson(writer, customScalarAdapters,  value.language)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters,  value.url)

        writer.name("categoryId")
        StringAdapter.toJson(writer, customScalarAdapters,  value.categoryId)
    }

}
