/*
 * Models a GraphQL query that fetches subscription menu items, with optional paging and filter
 * variables. PagingFiltersAdapter writes the variables as JSON. SubscriptionMenuItemsAdapter reads
 * the response into Data, which holds a list of MenuItem2 entries whose Name carries a Localized
 * string. The id, name and document methods return the companion constants.
 */
package app.graphql2

import app.graphql.adapters.GraphqlAdapters
import app.graphql.adapters.PagingFiltersAdapter
import app.graphql.selections.SubscriptionMenuItemsQuery
import app.graphql.types.PagingInput
import app.graphql.types.QueryType
import app.graphql.types.CSubscriptionMenuItemFilters as SubscriptionMenuItemFilters
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * In Apollo, Optional.Absent leaves the variable out, while Optional.Present(null) sends an
 * explicit null. For example, passing only paging = Optional.Present(p) sends paging and omits
 * filters.
 */
data class GetCSubscriptionMenuItemsByFiltersQuery(
        val paging: Optional<PagingInput?> = Optional.Absent,
        val filters: Optional<SubscriptionMenuItemFilters?> = Optional.Absent
) : Query<GetCSubscriptionMenuItemsByFiltersQuery.Data> {
  override fun id(): String = "711f452833c6d93ab2f28ade2cc58af25156f3b92692bd524b3fa23196d7f745"

  override fun name(): String = "getCSubscriptionMenuItemsByFilters"

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) = PagingFiltersAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GraphqlAdapters.SubscriptionMenuItemsAdapter.instance.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      QueryType.type).selections(SubscriptionMenuItemsQuery.selections).build()

  override fun toString(): String =
      "GetCSubscriptionMenuItemsByFilters(paging=$paging, filters=$filters)"

  /**
   * The list itself is nullable, so a null result is distinct from an empty list.
   */
  data class Data(
    val getCSubscriptionMenuItemsByFilters: List<MenuItem2>?
  ) : Query.Data

  /**
   * Only photo and name are non-null; every identifier field may be null.
   */
  data class MenuItem2(
    val id: String?,
    val subscriptionId: String?,
    val brandId: String?,
    val menuItemId: String?,
    val photo: String,
    val name: Name
  )

  /**
   * __typename is requested beside the localized fragment spread, and the fragment's en, tr and ar
   * fields are read into Localized.
   */
  data class Name(
    val __typename: String,
    val localized: Localized
  )

  companion object {
    const val OPERATION_ID: String =
        "711f452833c6d93ab2f28ade2cc58af25156f3b92692bd524b3fa23196d7f745"

    const val OPERATION_NAME: String = "getCSubscriptionMenuItemsByFilters"

    /**
     * The fragment definition follows the operation in the same string, because GraphQL rejects a
     * spread such as ...localized when its fragment is not defined in the document.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getCSubscriptionMenuItemsByFilters(${'$'}paging: PagingInput, ${'$'}filters: CSubscriptionMenuItemFilters) { getCSubscriptionMenuItemsByFilters(paging: ${'$'}paging, filters: ${'$'}filters) { id subscriptionId brandId menuItemId photo name { __typename ...localized } } }  fragment localized on LocalizedString { en tr ar }"
  }
}
