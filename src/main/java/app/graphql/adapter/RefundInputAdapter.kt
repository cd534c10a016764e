/*
 * Writes an UpdateCofeCreditsInput, imported under the alias UpdateCreditsInput, as GraphQL input
 * fields and throws on any read. Four required keys come first. brandId, reason and comments
 * follow only when their Optional is Present. The caller must open and close the enclosing JSON
 * object.
 */
package app.graphql.adapter

import app.graphql.adapter.UpdateCofeCreditsTransactionTypeAdapter as OperationTypeAdapter
import app.graphql.types.UpdateCofeCreditsInput as UpdateCreditsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object RefundInputAdapter : Adapter<UpdateCreditsInput> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateCreditsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCreditsInput,
    ) {
        // Wire names differ from the Kotlin properties: customerIdValue goes out as customerId,
        // amountValue as amount, currencyCode as currencyId and operation as operationType.
        // Renaming a property therefore leaves the request unchanged, while changing a string here
        // changes what the server receives.
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerIdValue)
        writer.name("amount")
        // amount goes through AnyAdapter, so it is written according to its runtime type rather
        // than as a fixed numeric one.
        AnyAdapter.toJson(writer, customScalarAdapters, value.amountValue)
        writer.name("currencyId")
        StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        writer.name("operationType")
        OperationTypeAdapter.toJson(writer, customScalarAdapters, value.operation)
        // An Absent value omits the key, while Present(null) sends an explicit null.
        if (value.brandIdValue is Optional.Present) {
            writer.name("brandId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandIdValue as Optional.Present<String?>)
        }
        if (value.reasonValue is Optional.Present) {
            writer.name("reason")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reasonValue as Optional.Present<String?>)
        }
        if (value.commentsValue is Optional.Present) {
            writer.name("comments")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.commentsValue as Optional.Present<String?>)
        }
    }
}
