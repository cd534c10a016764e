package app.graphql.types

import com.apollographql.apollo3.api.k1_2

/**
 * Holds the schema type registered under "ProductImageNew", not the class name.
 */
class ProductImageNewType {
    companion object {
        val productImageNewType: k1_2 = k1_2.a_2("ProductImageNew").a()
    }
}
