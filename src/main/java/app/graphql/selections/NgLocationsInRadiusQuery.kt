/*
 * Declares the compiled selections for ngLocationsInRadiusLite, which takes countryId, location,
 * paging and radius variables. It returns a non-null response holding a list of brand locations
 * and an optional error. Each brand location's two localized names resolve through a
 * LocalizedString fragment that reuses LocalizedStringFields.localizedStringSelections. The
 * private lists are declared innermost first because object properties are initialized in order
 * and later lists read earlier ones.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BrandLocationLiteType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.LocationsInRadiusLiteError
import app.graphql.types.LocationsInRadiusLiteResponseType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for the ngLocationsInRadiusLite query.
 */
object NgLocationsInRadiusQuery {

    /**
     * Pairs __typename with a LocalizedString fragment. The shared fields are read only when the
     * returned type name matches the fragment's type condition.
     */
    private val localizedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        ).selections(LocalizedStringFields.localizedStringSelections)
        .build()
    )

    /**
     * Holds the same selections as localizedFields and is attached to brandName instead of name.
     */
    private val localizedFragmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        ).selections(LocalizedStringFields.localizedStringSelections)
        .build()
    )

    /**
     * id, brandId and both names are non-null; distance and favicon are the only fields here that
     * may be absent.
     */
    private val brandLocationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("brandId", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(localizedFields)
            .build(),
        CompiledField.Builder("brandName", LocalizedStringType.type.notNull())
            .selections(localizedFragmentFields)
            .build(),
        CompiledField.Builder("distance", FloatType.type)
            .build(),
        CompiledField.Builder("favicon", StringType.type)
            .build()
    )

    /**
     * brandLocations is a nullable list of non-null entries, because notNull() wraps the element
     * type before list() wraps the list. error is selected as a leaf with no sub-selections.
     */
    private val ngLocationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("brandLocations", BrandLocationLiteType.type.notNull().list())
            .selections(brandLocationFields)
            .build(),
        CompiledField.Builder("error", LocationsInRadiusLiteError.type)
            .build()
    )

    /**
     * All four arguments map one-to-one to operation variables with matching names; none of them
     * is a literal.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngLocationsInRadiusLite", LocationsInRadiusLiteResponseType.type.notNull())
            .arguments(listOf(
                CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build(),
                CompiledArgument.Builder("location", CompiledVariable("location")).build(),
                CompiledArgument.Builder("paging", CompiledVariable("paging")).build(),
                CompiledArgument.Builder("radius", CompiledVariable("radius")).build()
            ))
            .selections(ngLocationFields)
            .build()
    )
}
