/*
 * Immutable holder for the data of a GraphQL fragment about one brand location, marked as Apollo
 * fragment data; its nested classes follow the shape of the selected objects and carry no logic.
 */
package app.order

import com.apollographql.apollo3.api.Fragment
import app.graphql.types.OrderFulfillmentTypeEnum

public data class BrandLocationFields(
  public val id: String,
  public val name: Name?,
  public val address: Address,
  public val heroPhoto: String,
  public val currency: Currency?,
  public val brand: Brand,
  public val availableFulfillments: List<OrderFulfillmentTypeEnum>,
  public val currentAvailableFulfillments: List<OrderFulfillmentTypeEnum>,
  public val deliveryRadius: Double,
  public val expressDeliveryRadius: Double,
  public val timeZoneIdentifier: String,
) : Fragment.Data {
  /**
   * Name, Name1 and ConversionName have identical fields but are distinct types, so a value of one
   * cannot be passed where another is expected without copying each field.
   */
  public data class Name(
    public val en: String,
    public val ar: String?,
    public val tr: String?,
  )

  /**
   * Longitude comes before latitude, so positional construction must keep that order.
   */
  public data class Address(
    public val longitude: Double,
    public val latitude: Double,
  )

  /**
   * The currency's fields sit in a nested CurrencyFields object next to its __typename.
   */
  public data class Currency(
    public val __typename: String,
    public val currencyFields: CurrencyFields,
  )

  /**
   * The fee and minimum-amount fields are typed Any, so callers must cast them before doing
   * arithmetic.
   */
  public data class Brand(
    public val id: String,
    public val name: Name1,
    public val heroPhoto: String?,
    public val favicon: String?,
    public val profilePhoto: String?,
    public val profileVideo: String?,
    public val rewards: List<Reward>,
    public val minimumDeliveryOrderAmount: Any?,
    public val minimumExpressDeliveryOrderAmount: Any?,
    public val deliveryFee: Any,
    public val expressDeliveryFee: Any,
  )

  public data class Name1(
    public val en: String,
    public val ar: String?,
    public val tr: String?,
  )

  public data class Reward(
    public val id: String,
    public val conversionRate: Double,
    public val conversionName: ConversionName?,
  )

  public data class ConversionName(
    public val en: String,
    public val ar: String?,
    public val tr: String?,
  )
}
