package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Errors of the customer notification for a brand location opening
 */
enum class CustomerNotificationOpenError(val rawValue: String) {
  /**
   * Invalid client.
   */
  INVALID_CUSTOMER("INVALID_CUSTOMER"),
  /**
   * Invalid brand location id.
   */
  INVALID_BRAND_LOCATION("INVALID_BRAND_LOCATION"),
  /**
   * Notification setting already added for this brand location id.
   */
  ALREADY_NOTIFICATION_SET("ALREADY_NOTIFICATION_SET"),
  /**
   * Store is allready open.
   */
  STORE_ALLREADY_OPEN("STORE_ALLREADY_OPEN"),
  /**
   * Notification already removed.
   */
  ALREADY_NOTIFICATION_REMOVED("ALREADY_NOTIFICATION_REMOVED"),
  /**
   * Reserved for error codes unknown to this client; excluded from the schema list and
   * knownValues, so only fromRawValue yields it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type name differs from the Kotlin enum name; this string must match the server's
     * type name, not the class name.
     */
    val type: EnumType = EnumType("CustomerNotificationForBrandLocationOpenError",
        listOf("INVALID_CUSTOMER", "INVALID_BRAND_LOCATION", "ALREADY_NOTIFICATION_SET",
        "STORE_ALLREADY_OPEN", "ALREADY_NOTIFICATION_REMOVED"))

    fun knownValues(): Array<CustomerNotificationOpenError> = arrayOf(INVALID_CUSTOMER,
        INVALID_BRAND_LOCATION, ALREADY_NOTIFICATION_SET, STORE_ALLREADY_OPEN,
        ALREADY_NOTIFICATION_REMOVED)

    /**
     * Exact string match; unmatched or future codes fall back to UNKNOWN__ rather than throwing.
     */
    fun fromRawValue(rawValue: String): CustomerNotificationOpenError = values().find { it.rawValue ==
        rawValue} ?: UNKNOWN__
  }
}
