/*
 * Builds the GraphQL request that loads one brand location's menu, identified by a branch id, and
 * describes the typed shape of its answer. The Apollo runtime takes the request text, operation
 * name and operation id from the companion object. It writes the single variable through an
 * outside variables adapter, and parses the response into the nested data classes through the
 * adapter returned by adapter(). Those classes follow the query's selection tree: the menu holds
 * sections, and sections hold items. Localized names and item details are held as fragment types.
 */
package queries

import app.graphql.adapters.BranchMenuQueryVariablesAdapter
import app.graphql.adapters.LocationMenuAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.order.Localized
import app.order.MenuItemFields
import java.io.IOException
import app.graphql.selections.BrandLocationMenuQuery
import app.graphql.types.QueryType

/**
 * branchId is sent as $branchId, which the query declares as ID!, so a value must always be
 * supplied.
 */
data class BranchMenuQuery(
  val branchId: String,
) : Query<BranchMenuQuery.BrandLocationMenuData> {

  override fun document(): String = BranchMenuCompanion.queryText()

  override fun name(): String = BranchMenuCompanion.operationName

  override fun id(): String = BranchMenuCompanion.operationId

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      BranchMenuQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<BrandLocationMenuData> =
      LocationMenuAdapters.BrandLocationMenuAdapter.obj()

  /**
   * The root field is named "data" on QueryType, and its selections come from
   * BrandLocationMenuQuery.SELECTIONS, so they need to describe the same fields as queryText or
   * cached reads will not match the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(BrandLocationMenuQuery.SELECTIONS)
      .build()

  data class BrandLocationMenuData(
    val brandLocationMenu: GetBrandLocationMenu,
  ) : Query.Data

  data class GetBrandLocationMenu(
    val id: String,
    val sections: List<MenuSection?>,
  )

  data class MenuSection(
    val id: String,
    val sortOrder: Int,
    val name: LocalizedName,
    val items: List<MenuItem2?>,
  )

  data class LocalizedName(
    val typename: String,
    val localized: Localized,
  )

  data class MenuItem2(
    val __typename: String,
    val menuItemFields: MenuItemFields,
  )

  companion object BranchMenuCompanion {
    const val operationName: String = "branchMenu"

    const val operationId: String =
        "e9587f622f70498da0d6b6b91c6738868a680e1dd6513fd4c9291a6d3db0710e"

    /**
     * The fragments localized and menuItemFields are appended after the operation because the
     * operation spreads them, and each $ is escaped so Kotlin does not read $branchId as a string
     * template.
     */
    fun queryText(): String = "query branchMenu(\$branchId: ID!) { getBrandLocationMenu(brandLocationId: \$branchId) { id sections { id sortOrder name { __typename ...localized } items { __typename ...menuItemFields } } } }  fragment localized on LocalizedString { en tr ar }  fragment menuItemFields on CMenuItem { id sortOrder name { __typename ...localized } itemDescription { __typename ...localized } photo type soldOut subscribableBadgeUrl { __typename ...localized } subscribable subscriptionId isRedeemed redeemedLabel { __typename ...localized } optionSets { id sortOrder label { __typename ...localized } single options { id value { __typename ...localized } price compareAtPrice subscribableBadgeUrl { __typename ...localized } subscribable } max min } priceInfo { compareAtPrice displayablePrice price priceType } }"
  }
}
