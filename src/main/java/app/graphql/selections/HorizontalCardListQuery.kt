/*
 * Describes the result of getHorizontalCardListItems as Apollo compiled selections: a page of card
 * items for the input variable, a next-page flag and the section's background color. Data nests
 * from root to page, from page to items and from items to localized texts, and each level's list
 * is declared above the one that uses it, since object properties initialize in order. A card's
 * title, subtitle and description each nest an identical list that spreads the shared
 * LocalizedString fields.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.HomePageSection
import app.graphql.types.HorizontalCardListItemDataType
import app.graphql.types.HorizontalCardListItemType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object HorizontalCardListQuery {
  /**
   * __typename is requested beside the LocalizedString fragment, so a returned object is matched
   * against possibleTypes before the fragment's fields are read.
   */
  private val titleLocalizedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "LocalizedString",
        possibleTypes = listOf("LocalizedString")
    ).selections(LocalizedStringFields.localizedStringSelections).build()
  )

  /**
   * Same selections as titleLocalizedSelections, nested under subtitle.
   */
  private val subtitleLocalizedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "LocalizedString",
        possibleTypes = listOf("LocalizedString")
    ).selections(LocalizedStringFields.localizedStringSelections).build()
  )

  /**
   * Same selections again, nested under description.
   */
  private val descriptionLocalizedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "LocalizedString",
        possibleTypes = listOf("LocalizedString")
    ).selections(LocalizedStringFields.localizedStringSelections).build()
  )

  /**
   * Fields of one card. Every field here, id included, lacks notNull(), so any of them may be
   * null.
   */
  private val itemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = IdType.type
    ).build(),
    CompiledField.Builder(
        name = "image",
        type = StringType.stringType
    ).build(),
    CompiledField.Builder(
        name = "title",
        type = LocalizedStringType.type
    ).selections(titleLocalizedSelections).build(),
    CompiledField.Builder(
        name = "subtitle",
        type = LocalizedStringType.type
    ).selections(subtitleLocalizedSelections).build(),
    CompiledField.Builder(
        name = "description",
        type = LocalizedStringType.type
    ).selections(descriptionLocalizedSelections).build()
  )

  /**
   * Only backgroundColor is read from the section metadata.
   */
  private val sectionMetadataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "backgroundColor",
        type = StringType.stringType
    ).build()
  )

  /**
   * Fields of one page. items is a nullable list of non-null cards, isNextPage is a required
   * boolean, and sectionMetadata may be null.
   */
  private val itemsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "items",
        type = HorizontalCardListItemType.type.notNull().list()
    ).selections(itemSelections).build(),
    CompiledField.Builder(
        name = "isNextPage",
        type = BooleanType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "sectionMetadata",
        type = HomePageSection.type
    ).selections(sectionMetadataSelections).build()
  )

  /**
   * The single input argument is bound to the operation variable named input, and the root result
   * itself is nullable.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getHorizontalCardListItems",
        type = HorizontalCardListItemDataType.type
    ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(itemsSelections).build()
  )
}
