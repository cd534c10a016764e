/*
 * Input whose single field, storeOrderSetId, is required and cannot be null.
 */
package app.graphql.types

data class StoreOrderSetRefundInput(
    val storeOrderSetId: String,
)
