/*
 * Describes an Apollo GraphQL query that sends optional menu-item search filters and reads back
 * matched items, paging and errors. The client writes variables through serializeVariables and
 * sends the document or its id. It then parses the reply with adapter() into Data, which nests
 * SearchMenuItems, Result, Item, Match and Paging. rootField describes the selections read from
 * the response root.
 */
package app.graphql2

import app.graphql.adapters.OrderFiltersInputAdapter
import app.graphql.adapters.SearchAdapters
import app.graphql.selections.SearchMenuItemsQuerySelections
import app.graphql.types.MenuItemSearchError
import app.graphql.types.MenuItemSearchFilters
import app.graphql.types.QueryType
import app.order.MenuItemFields
import app.order.PagingFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Optional.Absent means no filters value was given, which differs from Optional.Present(null), an
 * explicit null.
 */
data class SearchMenuItemsQuery(
  val filters: Optional<MenuItemSearchFilters?> = Optional.Absent
) : Query<SearchMenuItemsQuery.Data> {
  /**
   * OPERATION_ID identifies OPERATION_DOCUMENT, so editing the document means regenerating this id
   * to match.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The whole query object goes to OrderFiltersInputAdapter, which writes the variables; an
   * IOException from the writer propagates.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = OrderFiltersInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SearchAdapters.SearchMenuItemsAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(SearchMenuItemsQuerySelections.searchMenuItemsSelections)
      .build()

  // The string form carries the operation's model name rather than the class name.
  override fun toString(): String = "SearchMenuItems(filters=$filters)"

  /**
   * searchMenuItems is non-null here, while every field inside SearchMenuItems is nullable.
   */
  data class Data(
    val searchMenuItems: SearchMenuItems
  ) : Query.Data

  /**
   * error and errors mirror the document's two separate error selections, so callers must check
   * both.
   */
  data class SearchMenuItems(
    val results: List<Result>?,
    val paging: Paging?,
    val error: MenuItemSearchError?,
    val errors: List<MenuItemSearchError>?
  )

  data class Result(
    val item: Item?,
    val matches: List<Match>?
  )

  /**
   * The document selects __typename next to ...menuItemFields, and the fragment's fields land in
   * menuItemFields.
   */
  data class Item(
    val __typename: String,
    val menuItemFields: MenuItemFields
  )

  /**
   * indices holds inner lists that may each be null.
   */
  data class Match(
    val indices: List<List<Int>?>,
    val value: String,
    val key: String
  )

  data class Paging(
    val __typename: String,
    val pagingFields: PagingFields
  )

  companion object {
    const val OPERATION_ID: String =
        "26735e97f9533e1c514a38cc696acbaeb04bc72aa166270a12e72e5c4750cedf"

    /**
     * Defined as a getter, it returns the query followed by its localized, menuItemFields and
     * pagingFields fragments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query searchMenuItems(\$filters: MenuItemSearchFilters) { searchMenuItems(filters: \$filters) { results { item { __typename ...menuItemFields } matches { indices value key } } paging { __typename ...pagingFields } error errors } }  fragment localized on LocalizedString { en tr ar }  fragment menuItemFields on CMenuItem { id sortOrder name { __typename ...localized } itemDescription { __typename ...localized } photo type soldOut subscribableBadgeUrl { __typename ...localized } subscribable subscriptionId isRedeemed redeemedLabel { __typename ...localized } optionSets { id sortOrder label { __typename ...localized } single options { id value { __typename ...localized } price compareAtPrice subscribableBadgeUrl { __typename ...localized } subscribable } max min } priceInfo { compareAtPrice displayablePrice price priceType } }  fragment pagingFields on RefreshPaging { page prePage nextPage totalPages perPage total }"

    const val OPERATION_NAME: String = "searchMenuItems"
  }
}
