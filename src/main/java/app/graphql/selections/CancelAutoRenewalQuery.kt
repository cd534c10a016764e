/*
 * Describes one root field that reads subscriptionCustomerId from the operation variable of that
 * name and yields a non-null Boolean.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import app.graphql.types.BooleanType

object CancelAutoRenewalQuery {

    /**
     * There are no nested selections here because the result is a scalar.
     */
    val cancelRenewalFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "cancelSubscriptionCustomerAutoRenewal",
            BooleanType.type.notNull(),
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "subscriptionCustomerId",
                        CompiledVariable("subscriptionCustomerId"),
                    )
                        .build(),
                )
            )
            .build(),
    )
}
