/*
 * Declares the compiled selections read for a currency conversion record: a non-null id, a
 * non-null float rate, an optional localized name and an optional reward status.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RewardStatus
import app.graphql.types.StringType

object CurrencyConversionFields {
    /**
     * This list is attached to the nullable conversionName field. Its leaf fields come from the
     * LocalizedString fragment, which applies when __typename is LocalizedString.
     */
    private val localizedNameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build(),
    )

    val conversionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("conversionRate", FloatType.type.notNull()).build(),
        CompiledField.Builder("conversionName", LocalizedStringType.type).selections(localizedNameFields).build(),
        CompiledField.Builder("status", RewardStatus.type).build(),
    )
}
