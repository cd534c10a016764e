/*
 * Describes a GraphQL mutation that takes an optional phone number and returns a list of OTP
 * providers, each with an icon, a localized label and a priority type. Apollo identifies it by id,
 * document and name. It writes the variable through PhoneNumberInputAdapter and parses the reply
 * with OtpAdapters into Data, OtpInformationByPhone, ProviderInfo and Label.
 */
package app.graphql2

import app.graphql.adapters.OtpAdapters
import app.graphql.selections.OtpInformationQuery
import app.graphql.types.MutationType
import app.graphql.types.ProviderPriorityType
import app.order.Localized
import app.graphql.adapters.PhoneNumberInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Telefon numarasına göre OTP sağlayıcı bilgilerini getiren mutation.
 */
data class OtpInformationByPhoneQuery(
    val phoneNumber: Optional<String?> = Optional.Absent,
    ) : Mutation<OtpInformationByPhoneQuery.Data> {

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter gets the whole instance, including phoneNumber, whose default is
        // Optional.Absent, a separate state from Optional.Present(null).
        PhoneNumberInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = OtpAdapters.OtpInformationDataAdapter.instance.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(OtpInformationQuery.getOtpInformationByPhoneSelections())
            .build()

    override fun toString(): String = "OtpInformationByPhone(phoneNumber=$phoneNumber)"

    /**
     * Here the result and its providerInfos list are non-null, so among provider fields only icon
     * may be null.
     */
    data class Data(val otpInformationByPhone: OtpInformationByPhone) : Mutation.Data

    data class OtpInformationByPhone(
        val providerInfos: List<ProviderInfo>,
    )

    data class ProviderInfo(
        val icon: String?,
        val label: Label,
        val priorityType: ProviderPriorityType,
    )

    /**
     * __typename comes straight from the response, and localized is filled from the localized
     * fragment, which selects the en, tr and ar strings.
     */
    data class Label(
        val __typename: String,
        val localized: Localized,
    )

    companion object {

        const val OPERATION_ID =
            "ba983c6c38c1bcbcf4faccb036ac7ff4985b89e5caefdd98bb2ca3f7862313e5"

        /**
         * The fragment definition follows the operation in the same string, and $phoneNumber is
         * declared as a nullable String, matching the Optional property.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation OtpInformationByPhone(\$phoneNumber: String) { otpInformationByPhone(phoneNumber: \$phoneNumber) { providerInfos { icon label { __typename ...localized } priorityType } } }  fragment localized on LocalizedString { en tr ar }"

        const val OPERATION_NAME = "OtpInformationByPhone"
    }
}
