/*
 * Describes the result of getHomePageSections as Apollo compiled selections: a list of home page
 * sections for the countryId variable, each with flags, paging size, sort order, styling and
 * localized texts. Each localized text nests a list that requests __typename and spreads the
 * shared LocalizedString fields through a fragment. Private lists sit above the lists that nest
 * them, because the object's properties initialize in declaration order.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.HomePageSection
import app.graphql.types.HomePageSectionItemTypeEnum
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

object HomePageSectionsQuery {
  /**
   * __typename is selected next to the LocalizedString fragment. The fragment's fields apply only
   * when the returned typename is in possibleTypes, here just LocalizedString.
   */
  private val headerTitleSelections: List<CompiledSelection> = listOf(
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
   * Same content as headerTitleSelections, kept as its own list and nested under the second header
   * entry of pageItemSelections.
   */
  private val headerSubtitleSelections: List<CompiledSelection> = listOf(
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
   * Same content again, nested under viewAllLabel, which unlike both header entries is declared
   * non-null.
   */
  private val headerDescriptionSelections: List<CompiledSelection> = listOf(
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
   * Fields of one section. A type wrapped in notNull() must always be returned. Bare types such as
   * itemType, perPage, refQueryId, backgroundColor and viewAllDeeplink may come back null.
   */
  private val pageItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "countryId",
        type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "header",
        type = LocalizedStringType.type
    ).selections(headerTitleSelections).build(),
    CompiledField.Builder(
        name = "id",
        type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "isAuthRequired",
        type = BooleanType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "isLocationBased",
        type = BooleanType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "isMust",
        type = BooleanType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "isPaginated",
        type = BooleanType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "itemType",
        type = HomePageSectionItemTypeEnum.type
    ).build(),
    CompiledField.Builder(
        name = "perPage",
        type = IntType.type
    ).build(),
    CompiledField.Builder(
        name = "header",
        type = LocalizedStringType.type
    ).selections(headerSubtitleSelections).build(),
    CompiledField.Builder(
        name = "refQueryId",
        type = StringType.stringType
    ).build(),
    CompiledField.Builder(
        name = "sortOrder",
        type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "isShowHeader",
        type = BooleanType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "backgroundColor",
        type = StringType.stringType
    ).build(),
    CompiledField.Builder(
        name = "viewAllDeeplink",
        type = StringType.stringType
    ).build(),
    CompiledField.Builder(
        name = "viewAllLabel",
        type = LocalizedStringType.type.notNull()
    ).selections(headerDescriptionSelections).build()
  )

  /**
   * HomePageSection.type.notNull().list() reads inside out: non-null element, then list, giving
   * [HomePageSection!], a nullable list with no null entries. The countryId argument is bound to
   * the operation variable of that name rather than to a literal.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getHomePageSections",
        type = HomePageSection.type.notNull().list()
    ).arguments(listOf(
        CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build()
    )).selections(pageItemSelections).build()
  )
}
