/*
 * Holds one cached Apollo ObjectType named BrandLocationScore, built once and returned by type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class BrandLocationScoreSchema {
  public companion object {
    private val schemaType: ObjectType = ObjectType.Builder("BrandLocationScore").build()

    public val type: ObjectType
      get() = schemaType
  }
}
