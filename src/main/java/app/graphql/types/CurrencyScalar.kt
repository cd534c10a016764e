/*
 * Exposes a single ObjectType named Currency, built once when the companion loads, and currency,
 * type and getCurrencyType() all return that same instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CurrencyScalar {

  companion object {

    // Compiled GraphQL type descriptor for "Currency"
    @JvmField val currencyType: ObjectType = ObjectType.Builder("Currency").build()
    @JvmField val currency: ObjectType = currencyType
    @JvmField val type: ObjectType = currencyType

    fun getCurrencyType(): ObjectType {
      return currencyType;
    }
  }
}
