/*
 * Decodes and encodes the JSON response of GetGiftCardsForCustomerQuery with Apollo adapters
 * nested in one object. GiftCardsQueryAdapter reads the top-level field and hands its object to
 * GiftCardsListAdapter. That adapter reads two lists, sending received elements to
 * GiftCardItemAdapter and sent elements to GiftCardEntryAdapter. Each element adapter reads
 * __typename, then rewinds and reads the same element again through
 * GiftCardAdapters.GiftCardAdapter, so list elements are wrapped with obj(true) to buffer them.
 * Every fromJson loops on selectName, storing the fields it matches, until the object has no
 * listed fields left, then builds its result from what it collected.
 */
package app.graphql.adapters

import app.graphql2.GetGiftCardsForCustomerQuery
import app.order.GiftCardAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapters for GetGiftCardsForCustomerQuery response types.
 */
object GiftCardsResponseAdapters {

    object GiftCardsQueryAdapter : Adapter<GetGiftCardsForCustomerQuery.Data> {
        /**
         * The order of this list sets the indexes selectName returns, so 0 here means
         * getGiftCardsForCustomer.
         */
        private val RESPONSE_NAMES = listOf("getGiftCardsForCustomer")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Any result other than 0 ends the loop; selectName gives such a result once the object
         * has no more listed fields. A response without the field therefore yields Data(null)
         * rather than failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardsForCustomerQuery.Data {
            var getGiftCardsForCustomer: GetGiftCardsForCustomerQuery.GetGiftCardsForCustomer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> getGiftCardsForCustomer = GiftCardsListAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> return GetGiftCardsForCustomerQuery.Data(getGiftCardsForCustomer)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGiftCardsForCustomerQuery.Data) {
            writer.name("getGiftCardsForCustomer")
            // obj() opens and closes the nested object around the list adapter's fields, and
            // nullable() writes a JSON null when the field is null.
            GiftCardsListAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.getGiftCardsForCustomer)
        }
    }

    object GiftCardsListAdapter : Adapter<GetGiftCardsForCustomerQuery.GetGiftCardsForCustomer> {
        private val RESPONSE_NAMES = listOf("receivedGiftCards", "sentGiftCards")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardsForCustomerQuery.GetGiftCardsForCustomer {
            var receivedGiftCards: List<GetGiftCardsForCustomerQuery.ReceivedGiftCard>? = null
            var sentGiftCards: List<GetGiftCardsForCustomerQuery.SentGiftCard>? = null
            while (true) {
                // Index 0 is receivedGiftCards and 1 is sentGiftCards. When the object ends, the
                // result is built, and a list that never appeared makes the !! throw
                // NullPointerException, so both lists are required.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each array element so its adapter can rewind over it, and
                    // list() collects the array into a List.
                    0 -> receivedGiftCards = GiftCardItemAdapter.obj(true).list()
                        .fromJson(reader, customScalarAdapters)
                    1 -> sentGiftCards = GiftCardEntryAdapter.obj(true).list()
                        .fromJson(reader, customScalarAdapters)
                    else -> return GetGiftCardsForCustomerQuery.GetGiftCardsForCustomer(
                        receivedGiftCards = receivedGiftCards!!,
                        sentGiftCards = sentGiftCards!!
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetGiftCardsForCustomerQuery.GetGiftCardsForCustomer
        ) {
            writer.name("receivedGiftCards")
            // On write the element adapter is wrapped as nullable, and it still accepts the
            // non-null lists held in value.
            GiftCardItemAdapter.obj(true).nullable().list()
                .toJson(writer, customScalarAdapters, value.receivedGiftCards)
            writer.name("sentGiftCards")
            GiftCardEntryAdapter.obj(true).nullable().list()
                .toJson(writer, customScalarAdapters, value.sentGiftCards)
        }
    }

    /**
     * Reads one received gift card: __typename by name, then the whole element a second time as
     * the gift card fragment.
     */
    object GiftCardItemAdapter : Adapter<GetGiftCardsForCustomerQuery.ReceivedGiftCard> {
        private val RESPONSE_NAMES = listOf("__typename")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardsForCustomerQuery.ReceivedGiftCard {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is matched here, so every other key is passed over on this
                    // first pass and reached again after the rewind.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Read the same object again as the gift card fragment
                        reader.rewind()
                        val giftCard = GiftCardAdapters.GiftCardAdapter.fromJson(reader, customScalarAdapters)
                        // __typename must have appeared before the element ended, or the !! throws
                        // NullPointerException.
                        return GetGiftCardsForCustomerQuery.ReceivedGiftCard(
                            __typename = typename!!,
                            giftCard = giftCard
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetGiftCardsForCustomerQuery.ReceivedGiftCard
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same open object right after __typename, and the
            // obj(true) wrapper at list level opens and closes that object.
            GiftCardAdapters.GiftCardAdapter.toJson(writer, customScalarAdapters, value.giftCard)
        }
    }

    /**
     * Works the same way as GiftCardItemAdapter, for sent gift cards: read __typename, rewind,
     * read the fragment, and write both into one object.
     */
    object GiftCardEntryAdapter : Adapter<GetGiftCardsForCustomerQuery.SentGiftCard> {
        private val RESPONSE_NAMES = listOf("__typename")
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardsForCustomerQuery.SentGiftCard {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Read the same object again as the gift card fragment
                        reader.rewind()
                        val giftCard = GiftCardAdapters.GiftCardAdapter.fromJson(reader, customScalarAdapters)
                        // A sent card with no __typename throws here, just as a received one does.
                        return GetGiftCardsForCustomerQuery.SentGiftCard(
                            __typename = typename!!,
                            giftCard = giftCard
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetGiftCardsForCustomerQuery.SentGiftCard
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            GiftCardAdapters.GiftCardAdapter.toJson(writer, customScalarAdapters, value.giftCard)
        }
    }
}
