/*
 * Describes the selection tree for the getCardListItems query, which fetches one page of card
 * items for the operation's input variable along with an isNextPage flag. Each item's nested
 * fields get their own private list, built bottom-up and nested into itemsSelections, then
 * pageSelections, then the root field. Most object-typed fields select __typename and an inline
 * fragment that pulls in field lists shared from the selections2 package. Properties initialize
 * top to bottom, so a list must be declared above any list that nests it.
 */
package app.graphql.selections

import app.graphql.selections2.BannerSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.selections2.PaymentMethodFields
import app.graphql.types.BooleanType
import app.graphql.types.BranchStatusInfoType
import app.graphql.types.BrandLocationInfoLabels
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.CardListItemDataType
import app.graphql.types.CardListItemType
import app.graphql.types.FloatType
import app.graphql.types.IconPlacement
import app.graphql.types.IconType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import app.graphql.types.TagType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object CardListItemsQuery {

    /**
     * __typename is selected next to the inline fragment so the reader can check the concrete
     * type; the fragment's fields apply only when __typename is one of possibleTypes, here just
     * LocalizedString.
     */
    private val titleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("LocalizedString")
            ).selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * The Tag fragment reuses the field list named PaymentMethodFields.paymentMethodFields, so a
     * change to that shared list also changes what each tag returns here.
     */
    private val tagsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "Tag",
                possibleTypes = listOf("Tag")
            ).selections(PaymentMethodFields.paymentMethodFields)
            .build()
    )

    /**
     * Same shape as titleSelections; each LocalizedString field keeps its own list, so editing one
     * of them affects only that field.
     */
    private val subtitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("LocalizedString")
            ).selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * Icons are selected as plain scalar fields with no __typename or fragment, since nothing here
     * depends on the concrete type.
     */
    private val iconsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "url", type = StringType.type).build(),
        CompiledField.Builder(name = "placement", type = IconPlacement.type).build()
    )

    private val descriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("LocalizedString")
            ).selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    private val statusDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("LocalizedString")
            ).selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * From the branch status object only the localized statusDescription is fetched; storeStatus
     * is a separate enum field on the item itself.
     */
    private val branchStatusSelections: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(name = "statusDescription", type = LocalizedStringType.type)
            .selections(statusDescriptionSelections)
            .build()
    )

    /**
     * The info labels' fields come from BannerSelections.selections and are applied only when
     * __typename is BrandLocationInfoLabels.
     */
    private val infoLabelsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "BrandLocationInfoLabels",
                possibleTypes = listOf("BrandLocationInfoLabels")
            ).selections(BannerSelections.selections)
            .build()
    )

    /**
     * All item fields are nullable; tag and icons are nullable lists whose entries may also be
     * null, so an item with no title, id or rating still parses.
     */
    private val itemsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "title", type = LocalizedStringType.type)
            .selections(titleSelections)
            .build(),
        CompiledField.Builder(name = "tag", type = TagType.type.list())
            .selections(tagsSelections)
            .build(),
        CompiledField.Builder(name = "subtitle", type = LocalizedStringType.type)
            .selections(subtitleSelections)
            .build(),
        CompiledField.Builder(name = "image", type = StringType.type).build(),
        CompiledField.Builder(name = "id", type = IdType.type).build(),
        CompiledField.Builder(name = "icons", type = IconType.type.list())
            .selections(iconsSelections)
            .build(),
        CompiledField.Builder(name = "description", type = LocalizedStringType.type)
            .selections(descriptionSelections)
            .build(),
        CompiledField.Builder(name = "storeStatus", type = BrandLocationStoreStatus.type).build(),
        CompiledField
            .Builder(name = "branchStatusInfo", type = BranchStatusInfoType.type)
            .selections(branchStatusSelections)
            .build(),
        CompiledField
            .Builder(name = "infoLabels", type = BrandLocationInfoLabels.type)
            .selections(infoLabelsSelections)
            .build(),
        CompiledField.Builder(name = "rating", type = FloatType.type).build()
    )

    /**
     * items is a nullable list of non-null items, while isNextPage is required, so the caller can
     * always tell whether to ask for another page.
     */
    private val pageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "items", type = CardListItemType.type.notNull().list())
            .selections(itemsSelections)
            .build(),
        CompiledField.Builder(name = "isNextPage", type = BooleanType.type.notNull()).build()
    )

    /**
     * The input variable is passed whole as the single argument; paging values are not set here.
     */
    private val cardListSelections: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(name = "getCardListItems", type = CardListItemDataType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "input",
                        value = CompiledVariable(name = "input")
                    ).build()
                )
            ).selections(pageSelections)
            .build()
    )

    /**
     * Only this tree is exposed; the private lists exist solely to build it.
     */
    val rootSelections: List<CompiledSelection> = cardListSelections
}
