/*
 * Builds the Apollo compiled selection tree for the brandsDiscoveryCreditEnabledByCountryId query
 * field. The root field takes countryId and location from the operation variables. Each list
 * element selects branch count, distance and redemption figures, and its brand reuses
 * BrandSelections through a fragment. The private lists nest bottom-up, so each must be
 * initialised before the list that embeds it.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.types.BrandType
import app.graphql.types.DiscoveryBrandsElementType
import app.graphql.types.FloatType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BrandsSelections {
  /**
   * __typename is selected beside the Brand fragment so the fragment's type condition can be
   * matched against the type of the returned object.
   */
  private val brandFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringType.type.notNull()).build(),
      CompiledFragment.Builder("Brand", listOf("Brand")).selections(BrandSelections.selections).build(),
    )

  private val branchFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("nearByBranchesCount", IntType.type).build(),
      CompiledField.Builder("distance", FloatType.type).build(),
      CompiledField.Builder("brandRedemptionLimit", IntType.type.notNull()).build(),
      CompiledField.Builder("redeemedForBrand", IntType.type.notNull()).build(),
      CompiledField.Builder("brand", BrandType.brandType.notNull()).selections(brandFields).build(),
    )

  /**
   * notNull().list() gives [DiscoveryBrandsElement!]. The list itself may be null, but no element
   * in it may be.
   */
  val selections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "brandsDiscoveryCreditEnabledByCountryId",
        DiscoveryBrandsElementType.type.notNull().list()
      ).arguments(
        listOf(
          CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build(),
          CompiledArgument.Builder("location", CompiledVariable("location")).build(),
        )
      ).selections(branchFields).build(),
    )
}
