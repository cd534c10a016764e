/*
 * Flat field list for a stored payment card, with no nested objects or fragments. The id, expiry
 * month, expiry year, scheme and last4 fields are declared non-null, and issuer is the only
 * nullable field.
 */
package app.graphql.selections2

import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object PaymentCardSelections {
    val selections: List<CompiledSelection> = run {
        // No sublists are needed, so run only returns this listOf.
        listOf(
            CompiledField.Builder(name = "id", type = IdType.id__.notNull()).build(),
            CompiledField.Builder(name = "expiryMonth", type = IntType.int__.notNull()).build(),
            CompiledField.Builder(name = "expiryYear", type = IntType.int__.notNull()).build(),
            CompiledField.Builder(name = "issuer", type = StringType.string__).build(),
            CompiledField.Builder(name = "scheme", type = StringType.string__.notNull()).build(),
            CompiledField.Builder(name = "last4", type = StringType.string__.notNull()).build(),
        )
    }
}
