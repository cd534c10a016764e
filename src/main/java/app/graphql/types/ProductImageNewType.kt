/*
 * Exposes one Apollo ObjectType named "ProductImageNew" through a companion property.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ProductImageNewType {
    companion object {
        val productImageNewType: ObjectType = ObjectType.Builder("ProductImageNew").build()
    }
}
