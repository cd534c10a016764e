/*
 * Declares the custom scalar URL, mapped to kotlin.Any, under three names that all point to one
 * descriptor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

class UrlType {
  public companion object {
    public val urlType: CustomScalarType = CustomScalarType("URL", "kotlin.Any")
    @JvmField val type: CustomScalarType = urlType
    @JvmField val url__: CustomScalarType = urlType
  }
}
