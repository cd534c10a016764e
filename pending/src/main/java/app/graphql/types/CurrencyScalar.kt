package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CurrencyScalar {

  companion object {

    // Compiled GraphQL type descriptor for "Currency"
    private val currencyType: ObjectType = ObjectType.Builder("Currency").build()

    fun getCurrencyType(): ObjectType {
      return currencyType;
    }
  }
}
