package search

import app.checkout.CheckoutStore
import app.image.ImageUrl
import app.store.search.SearchRecentItem
import app.store.search.StoreSearch
import app.store.search.StoreSearchBrand
import app.store.search.StoreSearchCategory
import app.store.search.StoreSearchOffer
import com.telvinia.country.LocalizedText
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
    private val localizer: LocalizeStringMapper = LocalizeStringMapper()


    /**
     * English fields supply id, type and colour; only the localized texts take the Arabic side. A
     * missing part becomes an empty string, so a response with no English offer still yields an
     * offer with an empty id.
     */
    private fun toSearchOfferItem(offerResponse: SearchOfferLocalizedResponse?): StoreSearchOffer? {
        if (offerResponse == null) return null

        return StoreSearchOffer(
            id = offerResponse.enOffer?.idValue ?: "",
            offerType = offerResponse.enOffer?.offerTypeValue,
            tagColor = offerResponse.enOffer?.tagColorValue,
            tagText = LocalizedText(
                offerResponse.enOffer?.offerTagValue ?: "",
                offerResponse.arOffer?.offerTagValue ?: "",
                ""
            ),
            offerDescription = LocalizedText(
                offerResponse.enOffer?.offerDescValue ?: "",
                offerResponse.arOffer?.offerDescValue ?: "",
                ""
            ),
            icon = LocalizedText(
                offerResponse.enOffer?.offerIconValue ?: "",
                offerResponse.arOffer?.offerIconValue ?: "",
                ""
            )
        )
    }

    /**
     * Builds brands from each item's manufacturer, despite the name; a null list gives an empty
     * list and a missing id becomes an empty string.
     */
    fun toCategories(list: List<SearchResponse>?): List<StoreSearchBrand> {
        return list?.map { item ->
            StoreSearchBrand(
                id = item.manufacturerValue?.idValue ?: "",
                name = localizer.toLocalizableString(item.manufacturerValue?.nameValue),
                image = localizer.toLocalizableString(item.manufacturerValue?.imageValue)
            )
        } ?: emptyList()
    }

    /**
     * Builds categories from each item's category field; missing ids become empty strings.
     */
    fun toSubcategories(list: List<SearchResponse>?): List<StoreSearchCategory> {
        return list?.map { item ->
            StoreSearchCategory(
                id = item.categoryValue?.idValue ?: "",
                name = localizer.toLocalizableString(item.categoryValue?.nameValue),
                image = localizer.toLocalizableString(item.categoryValue?.imageValue)
            )
        } ?: emptyList()
    }

    /**
     * The chip name carries the category id so a tapped chip can be traced back; a null image
     * gives an ImageUrl holding null.
     */
    fun toChipItems(list: List<StoreSearchCategory>?): List<ChipItem> {
        return list?.map { item ->
            ChipItem(
                name = item.id,
                displayName = item.name.localize(),
                imageUrl = ImageUrl(item.image?.localize())
            )
        } ?: emptyList()
    }

    /**
     * Every row is tagged with the country selected when it is saved, or an empty code when none
     * is selected.
     */
    fun toRecentSearchRows(allRecentItems: List<StoreSearch>?): List<LastViewedProductEntity> {
        val countryCode = storeCache.selectedCountry?.iso ?: ""
        return allRecentItems?.map { item ->
            LastViewedProductEntity(
                idValue = item.searchId ?: "",
                nameEntity = item.nameText.toLocalizedString(),
                brandLocalized = item.manufacturerName.toLocalizedString(),
                imageValue = item.imageUrl,
                currencyValue = item.currencyCode,
                priceValue = item.priceValue,
                finalPriceValue = item.finalPriceValue,
                countryCode = countryCode
            )
        } ?: emptyList()
    }

    /**
     * Offer and reduction amount are not stored in rows, so items read back always have them null.
     */
    fun fromRecentSearchRows(allRecentItems: List<LastViewedProductEntity>?): List<StoreSearch> {
        return allRecentItems?.map { item ->
            StoreSearch(
                searchId = item.idValue,
                nameText = item.nameEntity.toCountry(),
                manufacturerName = item.brandLocalized.toCountry(),
                imageUrl = item.imageValue,
                currencyCode = item.currencyValue,
                priceValue = item.priceValue,
                finalPriceValue = item.finalPriceValue,
                offer = null,
                reductionAmount = null
            )
        } ?: emptyList()
    }

    /**
     * Only the title is written; the row id is left to the entity's default.
     */
    fun toSearchHistoryRows(allRecentItems: List<SearchRecentItem>?): List<RecentItemEntity> {
        return allRecentItems?.map { item ->
            RecentItemEntity(
                titleValue = item.recentItemTitle,
            )
        } ?: emptyList()
    }

    fun fromSearchHistoryRows(allRecentItems: List<RecentItemEntity>?): List<SearchRecentItem> {
        return allRecentItems?.map { item ->
            SearchRecentItem(
                recentItemId = item.idValue,
                recentItemTitle = item.titleValue,
            )
        } ?: emptyList()
    }


    /**
     * A missing product id becomes an empty string, and the reduction, when present, is turned
     * into a trimmed price text.
     */
    fun toRecentSearchItems(list: List<SearchResponse>?): List<StoreSearch> {
        return list?.map { store ->
            StoreSearch(
                searchId = store.idValue ?: "",

                nameText = localizer.toLocalizableString(store.nameValue),

                manufacturerName = localizer.toLocalizableString(store.manufacturerValue?.nameValue),

                imageUrl = store.imageValue,
                priceValue = store.priceValue,
                currencyCode = store.currencyValue,

                finalPriceValue = store.finalPriceValue,
                offer = toSearchOfferItem(store.offerValue),

                reductionAmount = store.reductionPriceValue?.toTrimmedPrice()
            )
        } ?: emptyList()
    }


}
