package app.graphql.types

import com.apollographql.apollo3.api.k1_2

class CustomerRegisterPayloadLite {

  companion object {
    /**
     * Built once per class load and shared by every caller.
     */
    val liteType: k1_2 = k1_2.a_2("CustomerRegisterPayloadLite").a()
  }
}
