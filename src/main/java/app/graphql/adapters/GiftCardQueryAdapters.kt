/*
 * Reads and writes the response data of GetAvailableGiftCardsQuery. The data adapter reads the
 * getAvailableGiftCards field as a nullable list and passes each element to
 * AvailableGiftCardAdapter. That adapter captures __typename, rewinds and lets
 * GiftCardAdapters.GiftCardAdapter read the same object again as a fragment. Writing follows the
 * same order: the typename first, then the fragment's fields.
 */
package app.graphql.adapters

import app.graphql2.GetAvailableGiftCardsQuery
import app.order.GiftCardAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftCardQueryAdapters {

  object AvailableGiftCardsDataAdapter : Adapter<GetAvailableGiftCardsQuery.Data> {
    /**
     * selectName returns an index into this list, so branch 0 below stands for
     * getAvailableGiftCards.
     */
    private val RESPONSE_NAMES = listOf("getAvailableGiftCards")

    fun getResponseNames(): List<String> {
      return RESPONSE_NAMES
    }

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetAvailableGiftCardsQuery.Data {
      var availableGiftCards: List<GetAvailableGiftCardsQuery.GetAvailableGiftCard>? = null

      // The loop ends as soon as selectName returns anything other than 0.
      loop@ while (true) {
        when (reader.selectName(getResponseNames())) {
          // obj(true) buffers each element object so the rewind in AvailableGiftCardAdapter can
          // replay it; list() reads the JSON array and nullable() lets a JSON null leave the field
          // null.
          0 -> availableGiftCards =
            AvailableGiftCardAdapter.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the field never appeared, Data is built with a null list.
      return GetAvailableGiftCardsQuery.Data(getAvailableGiftCards = availableGiftCards)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetAvailableGiftCardsQuery.Data) {
      // The caller must already have opened the enclosing object, since only the field name and
      // value are written here.
      writer.name("getAvailableGiftCards")
      AvailableGiftCardAdapter.obj(true).list().nullable()
        .toJson(writer, customScalarAdapters,
            value.getAvailableGiftCards)
    }
  }

  object AvailableGiftCardAdapter : Adapter<GetAvailableGiftCardsQuery.GetAvailableGiftCard> {
    /**
     * Only __typename is read directly; the element's other fields are left for the fragment
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    fun getResponseNames(): List<String> {
      return RESPONSE_NAMES
    }

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetAvailableGiftCardsQuery.GetAvailableGiftCard {
      var typename: String? = null

      loop@ while (true) {
        when (reader.selectName(getResponseNames())) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      val giftCard = GiftCardAdapters.GiftCardAdapter.fromJson(reader, customScalarAdapters)

      // typename!! throws if the element object had no __typename field.
      return GetAvailableGiftCardsQuery.GetAvailableGiftCard(__typename = typename!!,
          giftCard = giftCard)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetAvailableGiftCardsQuery.GetAvailableGiftCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // GiftCardAdapter is called directly rather than through obj(), so no nested object is
      // opened and its fields follow __typename in the same object.
      GiftCardAdapters.GiftCardAdapter.toJson(writer, customScalarAdapters,
          value.giftCard)
    }
  }
}
