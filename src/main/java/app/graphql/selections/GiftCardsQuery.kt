/*
 * Builds the compiled selection tree for getGiftCardsForApp, which takes one countryIso variable.
 * Small private lists are composed bottom-up: locale names and brand fields feed giftCardFields,
 * and templates pull their country fields through a fragment from CountryCurrencyFields. root
 * wraps everything under the single query field. Kotlin initializes object properties in
 * declaration order, so each list must stay above the list that reads it.
 */
package app.graphql.selections

import app.graphql.selections2.CountryCurrencyFields
import app.graphql.types.GiftCardSectionType
import app.graphql.types.BrandType
import app.graphql.types.GiftCardTemplateType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import app.graphql.types.GiftCardSectionTypeHolder as GiftCardSection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for the getGiftCardsForApp query.
 */
object GiftCardsQuery {

    /**
     * Only en is marked non-null; ar and tr may come back as null.
     */
    private val nameLocaleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build()
    )

    /**
     * __typename is selected next to the GiftCardTemplate fragment so the concrete type of each
     * template is known. The country fields apply only when that type matches.
     */
    private val templateFragmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "GiftCardTemplate",
            possibleTypes = listOf("GiftCardTemplate")
        ).selections(CountryCurrencyFields.countryFields)
         .build()
    )

    /**
     * Holds the same three locale fields as nameLocaleFields but is a separate list, used for
     * brand names, so edits to one do not carry over to the other.
     */
    private val nameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build()
    )

    private val brandFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("carouselImage", StringType.type).build(),
        CompiledField.Builder("profilePhoto", StringType.type).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(nameFields)
            .build()
    )

    /**
     * Wrapper order sets nullability. templates is notNull().list(), which gives a nullable list
     * of non-null templates, and brands uses the same shape.
     */
    private val giftCardFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("collectionId", IdType.type).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(nameLocaleFields)
            .build(),
        CompiledField.Builder("type", GiftCardSectionType.type.notNull()).build(),
        CompiledField.Builder(
            "templates",
            GiftCardTemplateType.type.notNull().list()
        ).selections(templateFragmentFields).build(),
        CompiledField.Builder("templatesTotalCount", IntType.type.notNull()).build(),
        CompiledField.Builder(
            "brands",
            BrandType.brandType.notNull().list()
        ).selections(brandFields).build()
    )

    /**
     * Here list() comes before notNull(), which gives a non-null list whose elements may be null.
     * This is the reverse of templates and brands inside it.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("getGiftCardsForApp", GiftCardSection.type.list().notNull())
            .arguments(listOf(
                CompiledArgument.Builder("countryIso", CompiledVariable("countryIso")).build()
            ))
            .selections(giftCardFields)
            .build()
    )
}
