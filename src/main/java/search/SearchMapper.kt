/*
 * Converts between search responses, in-memory search models, UI chips and database rows for
 * recently viewed products and search history. Every public mapper accepts a null list and returns
 * an empty list. Missing ids become empty strings. toRecentSearchRows and fromRecentSearchRows
 * form a round trip, but offer and reduction price are lost in it. The selected country from
 * CheckoutStore is stamped on each saved product row.
 */
package search

import app.checkout.CheckoutStore
import app.image.ImageUrl
import app.store.search.SearchRecentItem
import app.store.search.StoreSearch
import app.store.search.StoreSearchBrand
import app.store.search.StoreSearchCategory
import app.store.search.StoreSearchOffer
import com.telvinia.country.LocalizableString as LocalizedText
import com.telvinia.store.common.localization.LocalizeStringMapper
import com.telvinia.store.common.localization.localize
import com.telvinia.store.ui.storesearch.db.LastViewedProductEntity
import com.telvinia.store.ui.storesearch.db.RecentItemEntity
import com.telvinia.store.ui.storesearch.db.toCountry
import com.telvinia.store.ui.storesearch.db.toLocalizedString
import com.telvinia.store.ui.storesearch.model.SearchOfferLocalizedResponse
import com.telvinia.store.ui.storesearch.model.SearchResponse
import com.telvinia.ui.widgets.chips.ChipItem

class SearchMapper(private val storeCache: CheckoutStore) {
    /**
     * One localizer instance is shared by all mapping calls of this mapper.
     */
    private val localizer: LocalizeStringMapper = LocalizeStringMapper()


    /**
     * Returns null for a null offer. id, offerType and tagColor come only from the en value, while
     * tag, description and icon pair the en and ar values, and each missing value becomes an empty
     * string.
     */
    private fun toSearchOfferItem(offerResponse: SearchOfferLocalizedResponse?): StoreSearchOffer? {
        if (offerResponse == null) return null

        return StoreSearchOffer(
            id = offerResponse.en?.id ?: "",
            offerType = offerResponse.en?.offerType,
            tagColor = offerResponse.en?.tagColor,
            offerTag = LocalizedText(
                offerResponse.en?.offerTag ?: "",
                offerResponse.ar?.offerTag ?: "",
                ""
            ),
            offerDesc = LocalizedText(
                offerResponse.en?.offerDesc ?: "",
                offerResponse.ar?.offerDesc ?: "",
                ""
            ),
            offerIcon = LocalizedText(
                offerResponse.en?.offerIcon ?: "",
                offerResponse.ar?.offerIcon ?: "",
                ""
            )
        )
    }

    /**
     * Each response yields a brand built from its manufacturer, so a response without a
     * manufacturer still yields an entry, with an empty id.
     */
    fun toCategories(list: List<SearchResponse>?): List<StoreSearchBrand> {
        return list?.map { item ->
            StoreSearchBrand(
                id = item.manufacturer?.id ?: "",
                name = localizer.toLocalizableString(item.manufacturer?.name),
                image = localizer.toLocalizableString(item.manufacturer?.image)
            )
        } ?: emptyList()
    }

    /**
     * Same shape as toCategories, but reads each response's category instead of its manufacturer.
     */
    fun toSubcategories(list: List<SearchResponse>?): List<StoreSearchCategory> {
        return list?.map { item ->
            StoreSearchCategory(
                id = item.category?.id ?: "",
                name = localizer.toLocalizableString(item.category?.name),
                image = localizer.toLocalizableString(item.category?.image)
            )
        } ?: emptyList()
    }

    /**
     * Title and icon are resolved through localize when the chip is built, and a null image passes
     * null into ImageUrl.
     */
    fun toChipItems(list: List<StoreSearchCategory>?): List<ChipItem> {
        return list?.map { item ->
            ChipItem(
                id = item.id,
                title = item.name.localize(),
                startIcon = ImageUrl(item.image?.localize())
            )
        } ?: emptyList()
    }

    fun toRecentSearchRows(allRecentItems: List<StoreSearch>?): List<LastViewedProductEntity> {
        // Read once before mapping, so all rows from one call share the same country code, or an
        // empty one when no country is selected.
        val countryCode = storeCache.getSelectedCountry()?.code ?: ""
        return allRecentItems?.map { item ->
            LastViewedProductEntity(
                id = item.id ?: "",
                name = item.name.toLocalizedString(),
                brand = item.manufacturer.toLocalizedString(),
                image = item.image,
                currency = item.currency,
                price = item.price,
                finalPrice = item.finalPrice,
                countryIso = countryCode
            )
        } ?: emptyList()
    }

    /**
     * Offer and reduction price are set to null because the row built in toRecentSearchRows is not
     * given them.
     */
    fun fromRecentSearchRows(allRecentItems: List<LastViewedProductEntity>?): List<StoreSearch> {
        return allRecentItems?.map { item ->
            StoreSearch(
                id = item.id,
                name = item.name.toCountry(),
                manufacturer = item.brand.toCountry(),
                image = item.image,
                currency = item.currency,
                price = item.price,
                finalPrice = item.finalPrice,
                offer = null,
                reductionPrice = null
            )
        } ?: emptyList()
    }

    /**
     * Only the title is copied and no id is passed, while fromSearchHistoryRows reads the id back
     * from each row.
     */
    fun toSearchHistoryRows(allRecentItems: List<SearchRecentItem>?): List<RecentItemEntity> {
        return allRecentItems?.map { item ->
            RecentItemEntity(
                title = item.title,
            )
        } ?: emptyList()
    }

    fun fromSearchHistoryRows(allRecentItems: List<RecentItemEntity>?): List<SearchRecentItem> {
        return allRecentItems?.map { item ->
            SearchRecentItem(
                id = item.id,
                title = item.title,
            )
        } ?: emptyList()
    }


    /**
     * Maps a full search response, including its offer through toSearchOfferItem and a trimmed
     * reduction price. A null offer or a null reduction price stays null, and a missing
     * manufacturer name is still passed to the localizer.
     */
    fun toRecentSearchItems(list: List<SearchResponse>?): List<StoreSearch> {
        return list?.map { store ->
            StoreSearch(
                id = store.id ?: "",

                name = localizer.toLocalizableString(store.name),

                manufacturer = localizer.toLocalizableString(store.manufacturer?.name),

                image = store.image,
                price = store.price,
                currency = store.currency,

                finalPrice = store.finalPrice,
                offer = toSearchOfferItem(store.offer),

                reductionPrice = store.reductionPrice?.toTrimmedPrice()
            )
        } ?: emptyList()
    }


}
