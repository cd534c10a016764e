/*
 * Exposes one shared DeliverOrderStatus ObjectType, as a Java static field and through getType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class DeliverOrderStatusType {
  public companion object {
    @JvmField val type = ObjectType.Builder("DeliverOrderStatus").build()

    public fun getType(): ObjectType = type
  }
}
