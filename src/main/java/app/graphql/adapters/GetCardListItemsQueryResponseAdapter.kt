/*
 * Reads and writes the response of GetCardListItemsQuery through a tree of nested adapters.
 * GetCardListItemsAdapter fills Data, CardListPageAdapter reads the item list and next-page flag,
 * and CardAdapter reads each item's eleven fields, delegating nested objects downward. Title, tag,
 * subtitle, description, status description and info labels each read __typename, rewind and let a
 * shared app.order adapter parse the same object again, so callers wrap them with obj(true). Every
 * fromJson accepts keys in any order; toJson writes them in fixed order.
 */
package app.graphql.adapters

import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.IconPlacement
import app.graphql.adapter.BrandLocationStoreStatusAdapter
import app.graphql.adapter.PriceScalarAdapter
import app.graphql2.GetCardListItemsQuery.BranchStatusInfo
import app.graphql2.GetCardListItemsQuery.Data
import app.graphql2.GetCardListItemsQuery.Description
import app.graphql2.GetCardListItemsQuery.Icon
import app.graphql2.GetCardListItemsQuery.InfoLabels
import app.graphql2.GetCardListItemsQuery.Item
import app.graphql2.GetCardListItemsQuery.ItemsPage
import app.graphql2.GetCardListItemsQuery.StatusDescription
import app.graphql2.GetCardListItemsQuery.Subtitle
import app.graphql2.GetCardListItemsQuery.Tag
import app.graphql2.GetCardListItemsQuery.Title
import app.order.BannerAdapters
import app.order.CommonBranchInfoFields
import app.order.Localized
import app.order.ResponseAdapters
import app.order.TagCommonFields
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCardListItemsQueryResponseAdapter {
  object GetCardListItemsAdapter : Adapter<Data> {
    /**
     * Only one key is read, and its value fills the Data field cardList.
     */
    val RESPONSE_NAMES: List<String> = listOf("getCardListItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      // Left null when the key is missing or its value is null, and Data accepts that null.
      var cardList: ItemsPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the page object before CardListPageAdapter reads its fields and closes it
          // afterwards; nullable() turns a JSON null into a null page.
          0 -> cardList = CardListPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(cardList)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data
    ) {
      writer.name("getCardListItems")
      // The key is written even when cardList is null, in which case a JSON null follows it.
      CardListPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cardList)
    }
  }

  object CardListPageAdapter : Adapter<ItemsPage> {
    /**
     * Index 0 is items and index 1 is isNextPage, and the branches below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("items", "isNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsPage {
      var itemsPage_itemList: List<Item>? = null
      var itemsPage_isNextPageFlag: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // items may be null as a whole, but list() has no inner nullable(), so every element
          // must be a card object and never null.
          0 -> itemsPage_itemList=
              CardAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter is non-null, so isNextPage must be a JSON boolean.
          1 -> itemsPage_isNextPageFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes isNextPage required: a page object without it throws NullPointerException,
      // while a missing items list just yields null.
      return ItemsPage(itemsPage_itemList, itemsPage_isNextPageFlag!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ItemsPage
    ) {
      writer.name("items")
      CardAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.itemList)
      writer.name("isNextPage")
      // isNextPageFlag is a non-null Boolean, so it is always written as true or false.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNextPageFlag)
    }
  }

  object CardAdapter : Adapter<Item> {
    /**
     * Eleven names, indexed 0 to 10 in the when below; "image", "id" and "rating" fill imageUrl,
     * idValue and ratingValue of Item.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "tag", "subtitle", "image", "id",
        "icons", "description", "storeStatus", "branchStatusInfo", "infoLabels", "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
      // Every field starts null and stays null if its key is absent, and none uses !!, so an Item
      // can be built even from an empty object.
      var item_titleValue: Title? = null
      var item_tagList: List<Tag?>? = null
      var item_subtitleValue: Subtitle? = null
      var item_imageUrl: String? = null
      var item_idValue: String? = null
      var item_iconList: List<Icon?>? = null
      var item_descriptionValue: Description? = null
      var item_storeStatusValue: BrandLocationStoreStatus? = null
      var item_branchStatusInfo: BranchStatusInfo? = null
      var item_infoLabelsValue: InfoLabels? = null
      var item_ratingValue: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the title object, so the rewind inside TitleFragmentAdapter has a
          // buffered copy of the same object to read again.
          0 -> item_titleValue = TitleFragmentAdapter.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // Tags form a nullable list of nullable entries: the nullable() inside list() lets a
          // single tag be null, and the outer nullable() lets the whole list be null.
          1 -> item_tagList=
              TagFragmentAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> item_subtitleValue = SubtitleFragmentAdapter.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          3 -> item_imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> item_idValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Icons are plain objects that are never rewound, so obj() is used without buffering.
          5 -> item_iconList=
              IconAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> item_descriptionValue = DescriptionFragmentAdapter.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // storeStatus is read by BrandLocationStoreStatusAdapter directly, without obj(), as a
          // single value rather than a nested object.
          7 -> item_storeStatusValue = BrandLocationStoreStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          // StatusInfoAdapter itself never rewinds, so it needs no buffering; buffering happens
          // one level down for statusDescription.
          8 -> item_branchStatusInfo = StatusInfoAdapter.obj(
              ).nullable().fromJson(reader, customScalarAdapters)
          9 -> item_infoLabelsValue = InfoLabelAdapter.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          10 -> item_ratingValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Item is built positionally, so this argument order must follow Item's constructor
      // parameters; swapping two String? arguments such as imageUrl and idValue would still
      // compile.
      return Item(item_titleValue, item_tagList, item_subtitleValue, item_imageUrl, item_idValue,
          item_iconList, item_descriptionValue, item_storeStatusValue, item_branchStatusInfo,
          item_infoLabelsValue, item_ratingValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Item
    ) {
      // Keys are written in RESPONSE_NAMES order, and the nullable adapters write explicit nulls,
      // so every key appears even when its value is missing.
      writer.name("title")
      TitleFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.titleValue)
      writer.name("tag")
      TagFragmentAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.tagList)
      writer.name("subtitle")
      SubtitleFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.subtitleValue)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idValue)
      writer.name("icons")
      IconAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.iconList)
      writer.name("description")
      DescriptionFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.descriptionValue)
      writer.name("storeStatus")
      BrandLocationStoreStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.storeStatusValue)
      writer.name("branchStatusInfo")
      StatusInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.branchStatusInfo)
      writer.name("infoLabels")
      InfoLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.infoLabelsValue)
      writer.name("rating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingValue)
    }
  }

  object TitleFragmentAdapter : Adapter<Title> {
    /**
     * Only __typename is selected by name; all other keys of the title object are passed over here
     * and left for the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
      var title_typenameValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-null, and the !! below makes __typename required.
          0 -> title_typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // LocalizedNameAdapter parses the fields the loop above passed over, and its result becomes
      // the localized part of Title.
      val localizedValue: Localized =
          TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      // A title object without __typename throws NullPointerException here, after the fragment has
      // already been parsed.
      return Title(title_typenameValue!!, localizedValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Title
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
      // The fragment adapter is called directly rather than through obj(), so this call site opens
      // no extra object after __typename.
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters,
          value.localizedValue)
    }
  }

  object TagFragmentAdapter : Adapter<Tag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
      var tag_typenameValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tag_typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // TagCommonFields comes from ResponseAdapters.CardAdapter, which is a different object from
      // this file's CardAdapter despite the shared name.
      val tagCommonFieldsValue: TagCommonFields =
          ResponseAdapters.CardAdapter.fromJson(reader, customScalarAdapters)
      // As with the title, a tag missing __typename fails with NullPointerException once the
      // fragment has been read.
      return Tag(tag_typenameValue!!, tagCommonFieldsValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Tag
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
      // ResponseAdapters.CardAdapter writes the tag's common fields right after __typename.
      ResponseAdapters.CardAdapter.toJson(writer, customScalarAdapters, value.tagCommonFieldsValue)
    }
  }

  object SubtitleFragmentAdapter : Adapter<Subtitle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subtitle {
      var subtitle_typenameValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtitle_typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // Subtitle reuses the same LocalizedNameAdapter as Title, so both carry a Localized value
      // parsed the same way.
      val localizedValue: Localized =
          TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      return Subtitle(subtitle_typenameValue!!, localizedValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Subtitle
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters,
          value.localizedValue)
    }
  }

  object IconAdapter : Adapter<Icon> {
    /**
     * Index 0 is url and index 1 is placement, and both are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "placement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon {
      var icon_urlValue: String? = null
      var icon_placementValue: IconPlacement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> icon_urlValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // placement is decoded by PriceScalarAdapter wrapped in nullable(), giving an
          // IconPlacement? that stays null when the key is missing or null.
          1 -> icon_placementValue = PriceScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields accept null, so an empty icon object yields Icon(null, null).
      return Icon(icon_urlValue, icon_placementValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Icon
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlValue)
      writer.name("placement")
      PriceScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.placementValue)
    }
  }

  object DescriptionFragmentAdapter : Adapter<Description> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description {
      var description_typenameValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description_typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // Description follows the same two-pass read as Title, parsing one object once for
      // __typename and once for Localized.
      val localizedValue: Localized =
          TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      return Description(description_typenameValue!!, localizedValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Description
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters,
          value.localizedValue)
    }
  }

  object StatusInfoAdapter : Adapter<BranchStatusInfo> {
    /**
     * The only key is statusDescription; there is no __typename here, because this object is not
     * read in two passes.
     */
    val RESPONSE_NAMES: List<String> = listOf("statusDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchStatusInfo {
      var statusDescriptionValue: StatusDescription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statusDescriptionValue=
              StatusDescriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null statusDescription yields BranchStatusInfo(null).
      return BranchStatusInfo(statusDescriptionValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BranchStatusInfo
    ) {
      writer.name("statusDescription")
      // Writing uses the same obj(true) wrapping as reading.
      StatusDescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.statusDescriptionValue)
    }
  }

  object StatusDescriptionAdapter : Adapter<StatusDescription> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusDescription {
      var statusDescription_typenameValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statusDescription_typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // The same two-pass read applies: __typename first, then LocalizedNameAdapter over the whole
      // object.
      val localizedValue: Localized =
          TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
      return StatusDescription(statusDescription_typenameValue!!, localizedValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatusDescription
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters,
          value.localizedValue)
    }
  }

  object InfoLabelAdapter : Adapter<InfoLabels> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InfoLabels {
      var infoLabels_typenameValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> infoLabels_typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // InfoLabels uses BannerAdapters.BannerAdapter instead of LocalizedNameAdapter, so it
      // produces CommonBranchInfoFields rather than Localized.
      val commonBranchInfoFieldsValue: CommonBranchInfoFields =
          BannerAdapters.BannerAdapter.fromJson(reader, customScalarAdapters)
      // As in the other two-pass adapters, __typename is required, and a missing one throws
      // NullPointerException.
      return InfoLabels(infoLabels_typenameValue!!, commonBranchInfoFieldsValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InfoLabels
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
      // Writing mirrors reading: __typename first, then the fields written by BannerAdapter.
      BannerAdapters.BannerAdapter.toJson(writer, customScalarAdapters,
          value.commonBranchInfoFieldsValue)
    }
  }
}
