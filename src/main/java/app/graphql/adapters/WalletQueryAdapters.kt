/*
 * Converts the GetWalletQuery response between JSON and its Kotlin data classes. Parsing descends
 * from WalletPageAdapter through WalletDataAdapter into one WalletAccountAdapter object and a list
 * of LoyaltyTierAdapter objects. Each fromJson loops on reader.selectName against its
 * RESPONSE_NAMES, keeps each matched field in a local variable and builds the data class once the
 * loop ends. Each toJson writes every field by name in a fixed order, nulls included, through the
 * same nested adapters. Date fields go through the custom scalar adapter registered under
 * DateScalarType.dateType.
 */
package app.graphql.adapters

import app.graphql.types.DateScalarType
import app.graphql2.GetWalletQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WalletQueryAdapters {
    object WalletPageAdapter : Adapter<GetWalletQuery.Data> {
        /**
         * selectName returns the position of the matched name in this list, so each index in the
         * when below must keep lining up with it.
         */
        val RESPONSE_NAMES = listOf("walletPage")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetWalletQuery.Data {
            // Stays null if the key never appears or its JSON value is null; Data accepts a null
            // walletPage.
            var walletPage: GetWalletQuery.WalletPage? = null

            // Each pass reads one matched field; any result that is not a listed index ends the
            // loop and the object is treated as finished.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested object's braces around WalletDataAdapter, and
                    // nullable() lets a JSON null through as a null walletPage.
                    0 -> walletPage =
                        WalletDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetWalletQuery.Data(walletPage)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetWalletQuery.Data
        ) {
            // Writes only the field name and value; the enclosing object is opened and closed by
            // the caller.
            writer.name("walletPage")
            WalletDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.walletPage)

        }

    }

    object WalletDataAdapter : Adapter<GetWalletQuery.WalletPage> {
        /**
         * Index 0 is walletAccount and index 1 is loyaltyTiers, matching the when branches below.
         */
        val RESPONSE_NAMES = listOf("walletAccount", "loyaltyTiers")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetWalletQuery.WalletPage {
            var walletAccount: GetWalletQuery.WalletAccount? = null
            // The list elements are nullable, so an array such as [{...}, null] parses to two
            // entries, the second one null.
            var loyaltyTiers: List<GetWalletQuery.LoyaltyTier?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read without nullable(), so this field expects a JSON object rather than
                    // null.
                    0 -> walletAccount = WalletAccountAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> loyaltyTiers =
                        LoyaltyTierAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required: if either key is missing from the response, the !! throws
            // NullPointerException instead of building a partial page.
            return GetWalletQuery.WalletPage(walletAccount!!, loyaltyTiers!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetWalletQuery.WalletPage
        ) {
            writer.name("walletAccount")
            WalletAccountAdapter.obj().toJson(writer, customScalarAdapters, value.walletAccount)
            writer.name("loyaltyTiers")
            // The list itself is written as a JSON array, and each null element is written as JSON
            // null.
            LoyaltyTierAdapter.obj().nullable().list()
                .toJson(writer, customScalarAdapters, value.loyaltyTiers)
        }

    }

    object WalletAccountAdapter : Adapter<GetWalletQuery.WalletAccount> {
        /**
         * Nine names map to indices 0 to 8; for example, a key named cashbackAmount returns 7 and
         * lands in the branch that fills cashbackAmount.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "total",
            "regularAmount",
            "discoveryAmount",
            "discoveryAmountExpiresOn",
            "referralAmount",
            "referralAmountExpiresOn",
            "cashbackAmount",
            "cashbackAmountExpiresOn"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetWalletQuery.WalletAccount {
            var id: String? = null
            // The amounts are typed Any? and read with NullableAnyAdapter, so each holds whatever
            // JSON value arrives, without converting it to a fixed numeric type.
            var total: Any? = null
            var regularAmount: Any? = null
            var discoveryAmount: Any? = null
            var discoveryAmountExpiresOn: Date? = null
            var referralAmount: Any? = null
            var referralAmountExpiresOn: Date? = null
            var cashbackAmount: Any? = null
            var cashbackAmountExpiresOn: Date? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> total = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> regularAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> discoveryAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // Fetches the Date adapter registered for DateScalarType.dateType from
                    // customScalarAdapters on every read; nullable() passes a JSON null through as
                    // a null Date.
                    4 -> discoveryAmountExpiresOn =
                        customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).nullable()
                            .fromJson(reader, customScalarAdapters)
                    5 -> referralAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> referralAmountExpiresOn =
                        customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).nullable()
                            .fromJson(reader, customScalarAdapters)
                    7 -> cashbackAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    8 -> cashbackAmountExpiresOn =
                        customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Every field is optional here, so a missing key yields null rather than an exception,
            // unlike WalletPage and LoyaltyTier.
            return GetWalletQuery.WalletAccount(
                id,
                total,
                regularAmount,
                discoveryAmount,
                discoveryAmountExpiresOn,
                referralAmount,
                referralAmountExpiresOn,
                cashbackAmount,
                cashbackAmountExpiresOn
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetWalletQuery.WalletAccount
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("total")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("regularAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.regularAmount)
            writer.name("discoveryAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.discoveryAmount)
            writer.name("discoveryAmountExpiresOn")
            // Uses the same registered scalar adapter as fromJson, so dates are written through
            // the same conversion they are read with.
            customScalarAdapters.responseAdapterFor<Date>(DateScalarType.Companion.dateType).nullable()
                .toJson(writer, customScalarAdapters, value.discoveryAmountExpiresOn)
            writer.name("referralAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.referralAmount)
            writer.name("referralAmountExpiresOn")
            customScalarAdapters.responseAdapterFor<Date>(DateScalarType.Companion.dateType).nullable()
                .toJson(writer, customScalarAdapters, value.referralAmountExpiresOn)
            writer.name("cashbackAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.cashbackAmount)
            writer.name("cashbackAmountExpiresOn")
            customScalarAdapters.responseAdapterFor<Date>(DateScalarType.Companion.dateType).nullable()
                .toJson(writer, customScalarAdapters, value.cashbackAmountExpiresOn)

        }

    }

    object LoyaltyTierAdapter : Adapter<GetWalletQuery.LoyaltyTier> {
        /**
         * Eight names map to indices 0 to 7, in the same order as the when branches below.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "amount",
            "customAmount",
            "bonus",
            "sku",
            "minAmount",
            "maxAmount",
            "sortOrder"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetWalletQuery.LoyaltyTier {
            // Only id and bonus are required when the object is built; every other local may stay
            // null.
            var id: String? = null
            var amount: Any? = null
            var customAmount: Boolean? = null
            var bonus: Any? = null
            var sku: String? = null
            var minAmount: Any? = null
            var maxAmount: Any? = null
            var sortOrder: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is not the nullable variant, so id is read as a required
                    // string.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> customAmount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // bonus is read with the non-null AnyAdapter, matching its required slot in
                    // LoyaltyTier.
                    3 -> bonus = AnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> minAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> maxAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    7 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            // Example: {"id":"t1","bonus":5} yields id t1, bonus 5 and null for the other six
            // fields; dropping bonus makes bonus!! throw NullPointerException.
            return GetWalletQuery.LoyaltyTier(
                id = id!!,
                amount = amount,
                customAmount = customAmount,
                bonus = bonus!!,
                sku = sku,
                minAmount = minAmount,
                maxAmount = maxAmount,
                sortOrder = sortOrder
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetWalletQuery.LoyaltyTier
        ) {
            // All eight fields are written, nulls included, so the output always carries every key
            // in RESPONSE_NAMES order.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("amount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("customAmount")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.customAmount)
            writer.name("bonus")
            AnyAdapter.toJson(writer, customScalarAdapters, value.bonus)
            writer.name("sku")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("minAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minAmount)
            writer.name("maxAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
            writer.name("sortOrder")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)

        }

    }
}
