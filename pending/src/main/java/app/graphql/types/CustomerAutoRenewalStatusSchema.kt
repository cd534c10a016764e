package app.graphql.types

import com.apollographql.apollo3.api.k1_2

public class CustomerAutoRenewalStatusSchema {
  public companion object {
    /**
     * Built once when the companion loads and shared by every read of type.
     */
    private val schemaType: k1_2 = k1_2.a_2("CSubscriptionCustomerAutoRenewalStatus").a()

    public val type: k1_2
      get() = schemaType
  }
}
