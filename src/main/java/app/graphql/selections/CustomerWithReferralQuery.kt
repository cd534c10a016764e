/*
 * Declares the customerWithReferral lookup, which returns an optional customer with a non-null id,
 * first name and last name for a given referral code.
 */
package app.graphql.selections

import app.graphql.types.IdType
import app.graphql.types.ReferralCustomerInfoType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selection set for customerWithReferral query.
 */
object CustomerWithReferralQuery {
    
    private val customerFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("firstName", StringType.stringType.notNull()).build(),
        CompiledField.Builder("lastName", StringType.stringType.notNull()).build()
    )
    
    /**
     * The argument is named referralCode but reads the variable named code, so the operation's
     * variables must use the key code. The result type is not wrapped in notNull(), so the
     * customer may come back null.
     */
    private val customerWithReferralSelections = listOf(
        CompiledField.Builder("customerWithReferral", ReferralCustomerInfoType.type)
            .arguments(listOf(
                CompiledArgument.Builder("referralCode", CompiledVariable("code")).build()
            ))
            .selections(customerFields)
            .build()
    )
    
    fun getCustomerWithReferralSelections(): List<CompiledSelection> = customerWithReferralSelections
}
