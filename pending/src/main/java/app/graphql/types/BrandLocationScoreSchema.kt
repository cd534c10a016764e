package app.graphql.types

import com.apollographql.apollo3.api.k1_2

public class BrandLocationScoreSchema {
  public companion object {
    /**
     * Built once when the companion loads; the getter below returns that same instance.
     */
    private val schemaType: k1_2 = k1_2.a_2("BrandLocationScore").a()

    public val type: k1_2
      get() = schemaType
  }
}
