/*
 * Serializes an EmptyDataInput as five keys, written on every call in the same order: icon, title,
 * description, buttonTitle and deeplink. No field is Optional, so no key is ever skipped. Parsing
 * is refused with an exception.
 */
package app.graphql.adapter

import app.graphql.adapter.LocalizedNameAdapter
import app.graphql.types.EmptyDataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BannerContentAdapter : Adapter<EmptyDataInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EmptyDataInput {
        // error() throws IllegalStateException on every call, so EmptyDataInput can be written by
        // this adapter but never read.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmptyDataInput
    ) {
        // Only name/value pairs are written here, so the caller must already have opened the
        // enclosing JSON object.
        with(writer) {
            // icon, title, description and buttonTitle are each written as a nested object through
            // LocalizedNameAdapter.obj(), not as a plain string.
            name("icon")
            LocalizedNameAdapter.obj().toJson(this, customScalarAdapters, value.icon)
            name("title")
            LocalizedNameAdapter.obj().toJson(this, customScalarAdapters, value.title)
            name("description")
            LocalizedNameAdapter.obj().toJson(this, customScalarAdapters, value.description)
            name("buttonTitle")
            LocalizedNameAdapter.obj().toJson(this, customScalarAdapters, value.buttonTitle)
            name("deeplink")
            // deeplink is the only key whose value is written as a bare JSON string rather than a
            // nested object.
            StringAdapter.toJson(this, customScalarAdapters, value.deeplink)
        }
    }
}
