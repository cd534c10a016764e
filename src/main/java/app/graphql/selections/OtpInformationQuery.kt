/*
 * Builds the selections for looking up OTP delivery options by phone number. otpInformationByPhone
 * takes the phoneNumber variable and returns non-null information whose providerInfos list gives
 * each provider's icon, localized label and priority type. The tree is built once when the object
 * initializes and is exposed through a function rather than a public property.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.LocalizedStringType
import app.graphql.types.OtpInformationType
import app.graphql.types.OtpProviderInfo
import app.graphql.types.ProviderPriorityType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OtpInformationQuery {
    /**
     * The provider label is read as a LocalizedString fragment, with __typename to identify the
     * type.
     */
    private val localizedLabelSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename" , StringType.stringType.notNull()).build() ,
    CompiledFragment.Builder("LocalizedString" , listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build())

    /**
     * icon is optional; label and priorityType are required for every provider.
     */
    private val providerInfoSelections: List<CompiledSelection> = listOf(CompiledField.Builder("icon" , StringType.stringType).build() ,
    CompiledField.Builder("label" , LocalizedStringType.type.notNull()).selections(localizedLabelSelections).build() ,
    CompiledField.Builder("priorityType" , ProviderPriorityType.type.notNull()).build())

    /**
     * providerInfos is non-null at both levels, so an empty list is the only way to report no
     * providers.
     */
    private val otpProvidersSelections: List<CompiledSelection> = listOf(CompiledField.Builder("providerInfos" , OtpProviderInfo.providerInfoType.notNull().list().notNull()).selections(providerInfoSelections).build())

    /**
     * The phoneNumber argument is bound to the operation variable of the same name.
     */
    private val otpInformationSelections: List<CompiledSelection> = listOf(CompiledField.Builder("otpInformationByPhone" , OtpInformationType.type.notNull()).arguments(listOf(
    CompiledArgument.Builder("phoneNumber" , CompiledVariable("phoneNumber")).build())).selections(otpProvidersSelections).build())

    /**
     * Returns the same list instance on every call.
     */
    fun getOtpInformationByPhoneSelections(): List<CompiledSelection> {
        return otpInformationSelections
    }
}
