/*
 * Describes a GraphQL query that fetches the menu of one brand location by its ID and the typed
 * result it is read into. Apollo takes the operation's ID, name and query text from the overrides.
 * serializeVariables writes the brandLocationId variable through BrandLocationAdapter. adapter()
 * turns the response into the nested data classes, which follow the query's selection tree from
 * menu to sections, items, option sets and options.
 */
package com.apollographql.apollo.cofe

import app.graphql.adapters.BrandLocationAdapter
import app.graphql.adapters.BrandLocationAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import app.order.Localized
import app.graphql.selections.BrandLocationMenuSelections
import app.graphql.types.MenuItemType
import app.graphql.types.QueryType

/**
 * brandLocationId is the only field and the query's one variable, so two instances with the same
 * ID compare equal as data classes.
 */
data class BrandLocation(
  val brandLocationId: String
) : Query<BrandLocation.Data> {
  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      QueryType.type)
      .selections(BrandLocationMenuSelections.selections)
      .build()

  override fun document(): String = queryDocument()

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the menu adapter so it reads the response's JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = BrandLocationAdapters.MenuQueryAdapter.obj()

  /**
   * Delegates to BrandLocationAdapter, which receives this query instance and so reads
   * brandLocationId from it.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) = BrandLocationAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val getBrandLocationMenu: GetBrandLocationMenu
  ) : Query.Data

  data class GetBrandLocationMenu(
    val id: String,
    val sections: List<Section>
  )

  data class Section(
    val id: String,
    val sortOrder: Int,
    val name: Name,
    val items: List<Item>
  )

  /**
   * Only en is non-null; ar and tr may be null when no translation is returned.
   */
  data class Name(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  data class Item(
    val id: String,
    val sortOrder: Int,
    val name: Name1,
    val itemDescription: ItemDescription?,
    val type: MenuItemType?,
    val soldOut: Boolean,
    val optionSets: List<OptionSet>,
    val photo: String,
    val subscribable: Boolean?,
    val subscribableBadgeUrl: SubscribableBadgeUrl1?
  )

  /**
   * Same shape as Name, but a separate class because it comes from a different selection path.
   */
  data class Name1(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  data class ItemDescription(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  data class OptionSet(
    val id: String,
    val sortOrder: Int,
    val label: Label,
    val single: Boolean,
    val options: List<Option?>
  )

  data class Label(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  /**
   * price is typed Any, so callers must cast or inspect it; compareAtPrice may be null.
   */
  data class Option(
    val id: String,
    val value: Value,
    val price: Any,
    val compareAtPrice: Any?,
    val subscribable: Boolean?,
    val subscribableBadgeUrl: SubscribableBadgeUrl?
  )

  data class Value(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  /**
   * Option and Item each get their own badge class; localized holds the en, tr and ar fields of
   * the localized fragment.
   */
  data class SubscribableBadgeUrl(
    val __typename: String,
    val localized: Localized
  )

  data class SubscribableBadgeUrl1(
    val __typename: String,
    val localized: Localized
  )

  companion object {
    const val OPERATION_ID: String =
        "32a3a204d90f8fd96fb73d0fae2d6a105e965eb7a25015be89cba5db14df1c22"

    const val OPERATION_NAME: String = "brandLocation"

    // ${'$'} emits a literal dollar sign so Kotlin does not treat $brandLocationId as string
    // interpolation.
    fun queryDocument(): String = "query brandLocation(${'$'}brandLocationId: ID!) { getBrandLocationMenu(brandLocationId: ${'$'}brandLocationId) { id sections { id sortOrder name { en ar tr } items { id sortOrder name { en ar tr } itemDescription { en ar tr } type soldOut optionSets { id sortOrder label { en ar tr } single options { id value { en ar tr } price compareAtPrice subscribable subscribableBadgeUrl { __typename ...localized } } } photo subscribable subscribableBadgeUrl { __typename ...localized } } } } }  fragment localized on LocalizedString { en tr ar }"
  }
}
