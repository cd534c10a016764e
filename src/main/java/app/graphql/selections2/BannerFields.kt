/*
 * Builds the Apollo compiled selection set for a banner. It has four non-null fields, icon, title,
 * description and buttonTitle, and each is read as a LocalizedString object. Each field carries
 * its own private sub-selection. That sub-selection asks for __typename and then, through an
 * inline fragment limited to the LocalizedString type, for the en, tr and ar keys defined in
 * LocalizedStringFields. Only bannerSelections is public. The private lists must stay declared
 * above it, because Kotlin initializes object properties in source order and a list declared later
 * would still be null when bannerSelections is built.
 */
package app.graphql.selections2

import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BannerFields {

    /**
     * Sub-selection for icon; the fragment's fields apply only when the returned __typename is
     * LocalizedString.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.getStringType().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * Same content as the icon list but a separate instance, so editing one of the four lists
     * leaves the other three unchanged.
     */
    private val bannerTitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.getStringType().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    private val bannersDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.getStringType().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    private val bannersButtonTitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.getStringType().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    val bannerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("icon", LocalizedStringType.type.notNull())
            .selections(localizedStringSelections)
            .build(),
        CompiledField.Builder("title", LocalizedStringType.type.notNull())
            .selections(bannerTitleSelections)
            .build(),
        CompiledField.Builder("description", LocalizedStringType.type.notNull())
            .selections(bannersDescriptionSelections)
            .build(),
        CompiledField.Builder("buttonTitle", LocalizedStringType.type.notNull())
            .selections(bannersButtonTitleSelections).build()
    )
}
