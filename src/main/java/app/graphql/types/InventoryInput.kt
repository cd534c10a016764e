/*
 * GraphQL input giving a pickup location's quantity; id is omitted unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class InventoryInput(
    val id: Optional<String?> = Optional.Absent,
    val pickupLocationId: String,
    val quantity: Int
)
