/*
 * Selects the productNew field for an id variable and delegates every product field to the shared
 * ProductSelections list through an inline fragment on ProductNew. Changes to which product fields
 * are read therefore belong in that shared list, not here.
 */
package app.graphql.selections

import app.graphql.selections2.ProductSelections
import app.graphql.types.ProductNewType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selection set for productNew query.
 */
object ProductNewQuery {
    
    /**
     * __typename is read alongside the fragment so the parser can match the ProductNew type
     * condition.
     */
    private val productNewTypeFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("ProductNew", listOf("ProductNew"))
            .selections(ProductSelections.productFields)
            .build()
    )
    
    /**
     * The field is nullable; when it comes back null, none of the fragment fields apply.
     */
    private val productNewSelections = listOf(
        CompiledField.Builder("productNew", ProductNewType.type)
            .arguments(listOf(
                CompiledArgument.Builder("id", CompiledVariable("id")).build()
            ))
            .selections(productNewTypeFields)
            .build()
    )
    
    fun getProductNewSelections(): List<CompiledSelection> = productNewSelections
}
