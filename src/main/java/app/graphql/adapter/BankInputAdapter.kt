/*
 * Writes a BankCardInput as request variable JSON; reading one back is refused. toJson puts
 * name/value pairs, in a fixed order, into an object the caller has already opened. It leaves out
 * id when that field is Optional.Absent and always writes name, identifier, bankId and status.
 */
package app.graphql.adapter

import app.graphql.types.BankCardInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BankInputAdapter : Adapter<BankCardInput> {
    /**
     * Every read throws IllegalStateException, so this adapter can only be used for writing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankCardInput =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankCardInput) {
        // The Present check keeps the "id" key out of the JSON when the field is absent. present()
        // then unwraps the value for StringAdapter.
        if (value.id is Optional.Present) {
            writer.name("id")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("identifier")
        StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
        writer.name("bankId")
        StringAdapter.toJson(writer, customScalarAdapters, value.bankId)
        writer.name("status")
        // status goes through TextScalarAdapter, not StringAdapter, so its JSON form is whatever
        // that adapter writes.
        TextScalarAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
