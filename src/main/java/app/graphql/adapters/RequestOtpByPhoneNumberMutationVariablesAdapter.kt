/*
 * Writes the variables of the phone-number OTP request. phoneNumber is always written, while
 * providerPriority and cancelAccountDeletion are written only when they are Optional.Present;
 * parsing variables throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.ProviderPriorityTypeAdapter as VfScalarAdapter
import graphql2.RequestOtpByPhoneNumberMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RequestOtpByPhoneNumberMutationVariablesAdapter : Adapter<RequestOtpByPhoneNumberMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestOtpByPhoneNumberMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestOtpByPhoneNumberMutation) {
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        // An Optional.Absent value writes nothing, not even its name, while a present null writes
        // the name followed by a JSON null. For example, with both optionals absent, the output
        // holds only phoneNumber.
        if (value.providerPriority is Optional.Present) {
            writer.name("providerPriority")
            // present() takes the value out of the Optional and hands it to
            // VfScalarAdapter.nullable(), which writes null or passes the value on.
            VfScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.providerPriority)
        }
        if (value.cancelAccountDeletion is Optional.Present) {
            writer.name("cancelAccountDeletion")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.cancelAccountDeletion)
        }
    }
}
