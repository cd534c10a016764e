package app.graphql.types

import com.apollographql.apollo3.api.k1_2

class CurrencyScalar {

  companion object {

    // Compiled GraphQL type descriptor for "Currency"
    private val currencyType: k1_2 = k1_2.a_2("Currency").a()

    fun getCurrencyType(): k1_2 {
      return currencyType;
    }
  }
}
