/*
 * Holds one Apollo ObjectType, built once with the schema name
 * CSubscriptionCustomerAutoRenewalStatus and returned by type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class CustomerAutoRenewalStatusSchema {
  public companion object {
    private val schemaType: ObjectType = ObjectType.Builder("CSubscriptionCustomerAutoRenewalStatus").build()

    public val type: ObjectType
      get() = schemaType
  }
}
