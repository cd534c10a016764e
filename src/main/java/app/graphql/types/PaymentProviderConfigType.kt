/*
 * Holds one ObjectType named PaymentProviderConfig; the field and getType return that same
 * instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class PaymentProviderConfigType {
  companion object {
    @JvmField val type: ObjectType = ObjectType.Builder(name = "PaymentProviderConfig").build()

    fun getType(): ObjectType = type
  }
}
