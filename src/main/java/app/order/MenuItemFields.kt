/*
 * Holds one menu item as an immutable tree of Kotlin data classes that implements Apollo's
 * Fragment.Data, so it can stand as the typed result of a GraphQL fragment. The item carries its
 * identity, display text, flags and a single PriceInfo, plus a list of OptionSets, each listing
 * its Options. Text fields are wrapped in small holders that pair a __typename with a Localized
 * value. Every class overrides toString with a fixed template, so the printed form lists only the
 * properties written into that template.
 */
package app.order

import app.graphql.types.MenuItemPriceType
import app.graphql.types.MenuItemType
import com.apollographql.apollo3.api.Fragment

/**
 * Equality and hashCode are structural across the whole tree, so two items compare equal only when
 * every nested option set and option also match. Nullable fields such as type, subscribable or
 * isRedeemed must be null-checked by readers.
 */
data class MenuItemFields(val id: String,

                          val sortOrder: Int,

                          val name: Name,

                          val itemDescription: ItemDescription?,

                          val photo: String,

                          val type: MenuItemType?,

                          val soldOut: Boolean,

                          val subscribableBadgeUrl: SubscribableBadgeUrl?,

                          val subscribable: Boolean?,

                          val subscriptionId: String?,

                          val isRedeemed: Boolean?,

                          val redeemedLabel: RedeemedLabel?,

                          val optionSets: List<OptionSet>,

                          val priceInfo: PriceInfo) : Fragment.Data {
    data class Name(val __typename: String, val localized: Localized) {

        override fun toString(): String = "Name(__typename=${__typename}, localized=$localized)"
    }

    data class ItemDescription(val __typename: String, val localized: Localized) {

        override fun toString(): String = "ItemDescription(__typename=${__typename}, localized=$localized)"
    }

    data class SubscribableBadgeUrl(val __typename: String, val localized: Localized) {

        override fun toString(): String = "SubscribableBadgeUrl(__typename=${__typename}, localized=$localized)"
    }

    data class RedeemedLabel(val __typename: String, val localized: Localized) {

        override fun toString(): String = "RedeemedLabel(__typename=${__typename}, localized=$localized)"
    }

    /**
     * max and min are nullable Int, so code that enforces a selection count has to handle either
     * bound being absent.
     */
    data class OptionSet(val id: String,

                         val sortOrder: Int,

                         val label: Label,

                         val single: Boolean,

                         val options: List<Option>,

                         val max: Int?,

                         val min: Int?) {

        override fun toString(): String =
            "OptionSet(id=$id, sortOrder=$sortOrder, label=$label, single=$single, options=$options, max=$max, min=$min)"
    }

    data class Label(val __typename: String, val localized: Localized) {

        override fun toString(): String = "Label(__typename=${__typename}, localized=$localized)"
    }

    /**
     * price is typed Any and compareAtPrice Any?, so readers must check the runtime type before
     * doing arithmetic or formatting with them.
     */
    data class Option(val id: String,

                      val value: Value,

                      val price: Any,

                      val compareAtPrice: Any?,

                      val subscribableBadgeUrl: OptionBadgeUrl?,

                      val subscribable: Boolean?) {

        override fun toString(): String =
            "Option(id=$id, value=$value, price=$price, compareAtPrice=$compareAtPrice, subscribableBadgeUrl=$subscribableBadgeUrl, subscribable=$subscribable)"
    }

    data class Value(val __typename: String, val localized: Localized) {

        override fun toString(): String = "Value(__typename=${__typename}, localized=$localized)"
    }

    data class OptionBadgeUrl(val __typename: String, val localized: Localized) {

        override fun toString(): String = "SubscribableBadgeUrl1(__typename=${__typename}, localized=$localized)"
    }

    /**
     * All three price values here are typed Any, so readers must check their runtime type before
     * use; only priceType carries a named type.
     */
    data class PriceInfo(val compareAtPrice: Any?,

                         val displayablePrice: Any,

                         val price: Any,

                         val priceType: MenuItemPriceType?) {

        override fun toString(): String =
            "PriceInfo(compareAtPrice=$compareAtPrice, displayablePrice=$displayablePrice, price=$price, priceType=$priceType)"
    }

    /**
     * The template is written out by hand, so a property added to the constructor stays out of the
     * printed text until it is added here too.
     */
    override fun toString(): String =
        "MenuItemFields(id=${id}, sortOrder=${sortOrder}, name=${name}, itemDescription=${itemDescription}, photo=${photo}, type=${type}, soldOut=${soldOut}, subscribableBadgeUrl=${subscribableBadgeUrl}, subscribable=${subscribable}, subscriptionId=${subscriptionId}, isRedeemed=${isRedeemed}, redeemedLabel=${redeemedLabel}, optionSets=${optionSets}, priceInfo=${priceInfo})"
}
