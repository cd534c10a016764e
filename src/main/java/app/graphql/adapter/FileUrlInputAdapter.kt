/*
 * Writes an ImportBranchContactsInput as a single "fileUrl" string entry inside an object the
 * caller has opened. Any attempt to read one back throws IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.ImportBranchContactsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FileUrlInputAdapter : Adapter<ImportBranchContactsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImportBranchContactsInput =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImportBranchContactsInput) {
        writer.name("fileUrl")
        // fileUrl is written unconditionally with the non-nullable StringAdapter, so the key is
        // always present.
        StringAdapter.toJson(writer, customScalarAdapters, value.fileUrl)
    }
}
