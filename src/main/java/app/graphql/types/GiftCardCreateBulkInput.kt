/*
 * Input requesting noOfCards gift cards from one template, country and amount.
 */
package app.graphql.types

data class GiftCardCreateBulkInput(
    val countryId: String,
    val giftCardTemplateId: String,
    val noOfCards: Int,
    val amount: Any,
)
