/*
 * Describes, as Apollo compiled selections, a query tree with one root field that takes the
 * countryId variable and returns a wallet account. The account's names, photo, verification flags
 * and wallet total are nested under that root field. The private leaf list is built first and
 * attached to rootFields, the only public member.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import app.graphql.types.BooleanType
import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerWalletAccountType
import app.graphql.types.StringType

object AccountLiteQuery {

    /**
     * This list must be declared above rootFields, because object properties initialise top to
     * bottom and rootFields reads it while being built. photo and walletTotal carry no notNull(),
     * so they may be null in a response.
     */
    private val accountFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("firstName", StringType.stringType.notNull()).build(),
        CompiledField.Builder("lastName", StringType.stringType.notNull()).build(),
        CompiledField.Builder("photo", StringType.stringType).build(),
        CompiledField.Builder("isEmailVerified", BooleanType.type.notNull()).build(),
        CompiledField.Builder("isPhoneVerified", BooleanType.type.notNull()).build(),
        CompiledField.Builder("walletTotal", CurrencyValueType.type).build(),
    )

    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("getAccountLiteByCountryId", CustomerWalletAccountType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build(),
                )
            )
            .selections(accountFields)
            .build(),
    )
}
