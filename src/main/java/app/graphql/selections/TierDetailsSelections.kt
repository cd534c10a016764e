/*
 * Builds the selection for a brand's rewards tier details. The root field takes the brandId
 * variable and returns a tier title, a logo URL and a list of perks, each with an id, apply type,
 * perk type, value and localized title. Both localized texts use the shared LocalizedString
 * fragment with __typename, and every inner list is declared before the list that nests it.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.CustomerRewardTierDetailType
import app.graphql.types.CustomerRewardTierPerksTypeHolder
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RewardTierPerkApplyType
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Field selections for the rewards tier details of a brand.
 */
object TierDetailsSelections {
  /**
   * Same content as perkTitleFields; one is nested under tierTitle and the other under perksTitle.
   */
  private val tierTitleFields = listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
          .selections(LocalizedStringFields.localizedStringSelections).build(),
  )

  private val perkTitleFields = listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
          .selections(LocalizedStringFields.localizedStringSelections).build(),
  )

  /**
   * Every perk field is nullable, so a perk may come back with any of them null.
   */
  private val perkFields = listOf(
      CompiledField.Builder("perkId", IdType.type).build(),
      CompiledField.Builder("perksApplyType", RewardTierPerkApplyType.type).build(),
      CompiledField.Builder("perksType", RewardTierPerkTypeEnum.type).build(),
      CompiledField.Builder("perksValue", FloatType.type).build(),
      CompiledField.Builder("perksTitle", LocalizedStringType.type).selections(perkTitleFields).build(),
  )

  private val tierDetailsFields = listOf(
      CompiledField.Builder("tierTitle", LocalizedStringType.type).selections(tierTitleFields).build(),
      CompiledField.Builder("logoUrl", StringType.stringType).build(),
      CompiledField.Builder("perks", CustomerRewardTierPerksTypeHolder.type.notNull().list())
          .selections(perkFields).build(),
  )

  /**
   * The root field's type is nullable, so the whole tier details object can be absent. brandId is
   * a variable reference that the operation must declare.
   */
  val tierQueryFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("getRewardsTierDetails", CustomerRewardTierDetailType.schemaType)
          .arguments(listOf(
              CompiledArgument.Builder("brandId", CompiledVariable("brandId")).build(),
          ))
          .selections(tierDetailsFields).build(),
  )
}
