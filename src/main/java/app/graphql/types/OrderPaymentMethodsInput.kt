package app.graphql.types

/**
 * Input for fetching the payment methods available at a location
 */
data class OrderPaymentMethodsInput(
  /**
   * Brand location ID.
   */
  val brandLocationId: String,
  /**
   * Order total, in the currency given by currencyCode.
   */
  val total: Any,
  /**
   * Currency code of the order.
   */
  val currencyCode: String,
  /**
   * Country code.
   */
  val countryCode: String
)
