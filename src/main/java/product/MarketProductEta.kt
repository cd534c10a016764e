/*
 * Product detail with nullable start and end dates kept as unparsed strings.
 */
package product

data class MarketProductEta(
    val productDetail: String?,
    val startDate: String?,  val endDate: String?

)
