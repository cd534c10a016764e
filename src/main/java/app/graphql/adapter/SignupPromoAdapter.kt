/*
 * Apollo adapter that carries SignupPromo as a plain JSON string. fromJson maps the string through
 * fromRawValue, and toJson writes rawValue back out.
 */
package app.graphql.adapter

import app.graphql.types.SignupPromo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SignupPromoAdapter : Adapter<SignupPromo> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupPromo {
        // A null from nextString fails here at the !! with NullPointerException before
        // fromRawValue is called.
        val rawValue = reader.nextString()!!
        return SignupPromo.fromRawValue(rawValue)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupPromo) {
        writer.value(value.rawValue)
    }
}
