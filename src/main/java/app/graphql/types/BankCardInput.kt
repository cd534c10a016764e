/*
 * Holds the fields of a bank card as GraphQL input, where id may be omitted.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BankCardInput (
    val id: Optional<String> = Optional.Absent,
    val name: String,
    val identifier: String,
    val bankId: String,
    val status: BankCardStatus
)
