/*
 * Describes the newBrandsLite response, queried with the countryId variable. It is an optional
 * wrapper around an optional list of new brands. Each brand gives an id, a localized name and an
 * optional carousel image string. The three private lists nest inward, and each is declared before
 * the list that uses it.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.NewBrandLiteType
import app.graphql.types.NewBrandsLiteResponseType
import app.graphql.types.StringType

object NewBrandsLiteQuery {
    /**
     * Pairs __typename with the LocalizedString fragment so the shared localized string selections
     * apply only when the returned type is LocalizedString.
     */
    private val brandNameFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    private val newBrandFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(brandNameFields)
            .build(),
        CompiledField.Builder("carouselImage", StringType.stringType).build()
    )

    /**
     * Both the newBrands list and its elements are nullable here, since list() is applied with no
     * notNull() on either side.
     */
    private val newBrandsSelections = listOf(
        CompiledField.Builder("newBrands", NewBrandLiteType.newBrandLiteType.list())
            .selections(newBrandFields)
            .build()
    )

    val newBrandsLiteSelections = listOf(
        CompiledField.Builder("newBrandsLite", NewBrandsLiteResponseType.type)
            .arguments(listOf(CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build()))
            .selections(newBrandsSelections)
            .build()
    )
}
