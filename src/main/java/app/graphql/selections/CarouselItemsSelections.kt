/*
 * Describes the response shape of a getCarouselItems query as a tree of Apollo compiled
 * selections: one root field taking an input variable, whose items list nests the per-item fields,
 * which in turn nest the localized image selection. Each list is declared before the list that
 * embeds it, because object properties initialize top to bottom.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.CarouselItemDataType
import app.graphql.types.CarouselItemType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CarouselItemsSelections {

    /**
     * __typename is selected next to the LocalizedString fragment so that the fragment's fields
     * apply only when the returned type name matches LocalizedString.
     */
    private val localizedStringFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            "LocalizedString", listOf("LocalizedString")
        ).selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * Only durationTimeInMs is non-null here; every other item field may come back null.
     */
    private val carouselItemFields = listOf(
        CompiledField.Builder("created", DatetimeScalar.datetimeType).build(),
        CompiledField.Builder("deeplink", StringType.stringType).build(),
        CompiledField.Builder("id", IdType.type).build(),
        CompiledField.Builder("image", LocalizedStringType.type)
            .selections(localizedStringFields).build(),
        CompiledField.Builder("sortOrder", IntType.type).build(),
        CompiledField.Builder("updated", DatetimeScalar.datetimeType).build(),
        CompiledField.Builder("durationTimeInMs", IntType.type.notNull()).build(),
        )

    /**
     * notNull().list() makes the list itself nullable but its elements non-null, so a null items
     * value is allowed while a null entry is not.
     */
    private val itemsFields = listOf(
        CompiledField.Builder("items", CarouselItemType.type.notNull().list())
            .selections(carouselItemFields).build()
    )

    /**
     * The argument's value is taken from the operation variable named input rather than fixed
     * here.
     */
    private val rootFields = listOf(
        CompiledField.Builder(
            "getCarouselItems", CarouselItemDataType.carouselItemDataType
        ).selections(itemsFields).arguments(
            listOf(
                CompiledArgument.Builder("input", CompiledVariable("input")).build()
            )
        ).build()
    )

    val getSelections: List<CompiledSelection>
        get() = rootFields
}
