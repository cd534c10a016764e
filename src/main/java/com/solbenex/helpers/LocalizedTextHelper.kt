package com.solbenex.helpers

import android.content.Context
import app.currency.CurrencySymbol
import app.graphql2.GetGiftCardsForAppQuery
import app.graphql2.BrandsByCountryIsoQuery
import app.graphql2.CountriesQuery
import app.graphql2.DiscoveryCreditQuery
import app.graphql2.FetchCateringBrandsQuery
import app.graphql2.GetAllBrandsWithActiveRewardsQuery
import app.graphql2.GetCountryCitiesQuery
import app.graphql2.GiftCardOrderCreateQuery
import app.order.BrandLocationFields
import app.order.CurrencyFields
import app.order.GiftCard
import app.order.OrderSetFields
import app.order.PaymentMethodFields
import app.order.ProductFields
import app.order.StoreOrderFragment
import app.order.TemplateFields
import storage.UserKeyValueStore
import com.apollographql.apollo.cofe.BrandLocation
import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.EnglishLanguage
import com.telvinia.core.language.Language
import com.telvinia.core.language.TurkishLanguage
import com.telvinia.core.language.LanguageProvider
import com.telvinia.country.LocalizedText
import com.solbenex.ui.features.userprofile.notifications.NotificationItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Resolves localized texts for the app's current language ("ar", "en" or "tr").
 */
object LocalizedTextHelper : KoinComponent, LanguageProvider{

    /**
     * This is resolved lazily through Koin on first access, so the store must be registered before
     * any helper in this object is called.
     */
    private val languageSettings by inject<UserKeyValueStore>()
    private const val DIGIT_ONE = 1
    private const val DIGIT_TWO = 2
    private const val DIGIT_THREE = 3

    /**
     * Get the current language code from keyValueStore
     */
    private fun getLanguageCode(): String {
        // The code is read from the store on every call and not cached, so a language change
        // applies to the next lookup without restarting.
        return languageSettings.userLanguage
    }

    // ========== Helper Functions for Locale-Specific Operations ==========
    /**
     * Format percentage with locale-specific symbol placement
     * Turkish: %20, Other languages: 20%
     */
    fun formatPercentLabel(value: String?): String {
        // Turkish puts the sign before the number, so "20" becomes "%20" and other languages give
        // "20%". A null value is interpolated as the text "null".
        return if (getLanguageCode() == "tr") {
            "%$value"
        } else {
            "$value%"
        }
    }

    /**
     * Get currency symbol based on current language
     */
    fun getLocalizedCurrencySymbol(symbol: CurrencySymbol): String {
        // An unrecognized language code yields an empty symbol rather than defaulting to English.
        return when (getLanguageCode()) {
            "ar" -> symbol.arabic
            "en" -> symbol.english
            "tr" -> symbol.turkish
            else -> ""
        }
    }

    /**
     * Check if current language is Arabic
     */
    fun isArabic(): Boolean {
        // Only the exact code "ar" counts as Arabic, so regional forms such as "ar-SA" return
        // false.
        return getLanguageCode() == "ar"
    }

    /**
     * Get localized message text based on current language
     * Falls back to English if Arabic is not available
     */
    fun getLocalizedMessage(localizable: LocalizedText): String {
        // Arabic and Turkish fall back to English when their value is null or empty, but a value
        // of only spaces is returned as is. Any language other than "ar", "en" or "tr" yields "".
        return when (getLanguageCode()) {
            "ar" -> localizable.arabic.takeIf { !it.isNullOrEmpty() } ?: localizable.english
            "en" -> localizable.english
            "tr" -> localizable.turkish.takeIf { !it.isNullOrEmpty() } ?: localizable.english
            else -> ""
        }
    }

    // ========== OrderSetFields.Name1 ==========
    
    /**
     * Get localized title text based on current language from OrderSetFields.Name1
     * Falls back to English if other language is not available
     */
    fun getLocalizedProductTitle(context: Context?, value: OrderSetFields.Name1): String {
        // A null context short-circuits to "" before the language is read. The context is not used
        // otherwise.
        if (context == null) return ""
        // For "ar" only a null Arabic value falls back to English, so an empty or blank Arabic
        // string is shown as is. For "tr" blank values also fall back, so a Turkish value of "  "
        // shows the English text.
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== OrderSetFields.Name2 ==========
    
    /**
     * Get localized subtitle text based on current language from OrderSetFields.Name2
     * Falls back to English if other language is not available
     */
    fun getLocalizedProductSubtitle(context: Context?, value: OrderSetFields.Name2): String {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== OrderSetFields.Value ==========
    
    /**
     * Get localized label text based on current language from OrderSetFields.Value
     * Falls back to English if other language is not available
     */
    fun getLocalizedProductLabel(context: Context?, value: OrderSetFields.Value): String {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== PaymentMethodFields.LocalizedName ==========
    
    /**
     * Get localized text based on current language from PaymentMethodFields.LocalizedName
     * Falls back to English if other language is not available
     */
    fun getLocalizedNameText(context: Context?, value: PaymentMethodFields.LocalizedName?): String {
        // Both a null context and a null LocalizedName give "", so callers need no null check of
        // their own.
        if (context == null || value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== ProductFields.Name1 ==========
    
    /**
     * Get localized text based on current language from ProductFields.Name1
     * Falls back to English if other language is not available
     */
    fun getLocalizedSectionHint(context: Context?, value: ProductFields.Name1?): String {
        if (context == null || value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== BrandLocation.ItemDescription ==========
    
    /**
     * Get localized description text based on current language from BrandLocation.ItemDescription
     * Falls back to English if other language is not available
     */
    fun getLocalizedBrandLocationName(value: BrandLocation.ItemDescription?): String {
        if (value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== BrandLocation.Label ==========
    
    /**
     * Get localized label text based on current language from BrandLocation.Label
     * Falls back to English if other language is not available
     */
    fun getLocalizedBrandLocationTitle(value: BrandLocation.Label): String {
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== BrandLocation.Name1 ==========
    
    /**
     * Get localized name text based on current language from BrandLocation.Name1
     * Falls back to English if other language is not available
     */
    fun getLocalizedBrandLocationDetail(value: BrandLocation.Name1?): String {
        if (value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== BrandLocation.Value ==========
    
    /**
     * Get localized value text based on current language from BrandLocation.Value
     * Falls back to English if other language is not available
     */
    fun getLocalizedBrandLocationAddress(value: BrandLocation.Value?): String {
        if (value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== GetCountryCitiesQuery.NeighborhoodName ==========
    
    /**
     * Get localized name text based on current language from GetCountryCitiesQuery.NeighborhoodName
     * Falls back to English if other language is not available
     */
    fun getLocalizedCategoryName(value: GetCountryCitiesQuery.NeighborhoodName): String {
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== BrandLocationFields.Name1 ==========
    
    /**
     * Get localized brand name text based on current language from BrandLocationFields.Name1
     * Falls back to English if other language is not available
     */
    fun getLocalizedItemName(value: BrandLocationFields.Name1): String {
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== CurrencyFields.Name ==========
    
    /**
     * Get localized name text based on current language from CurrencyFields.Name
     * Falls back to English if other language is not available
     */
    fun getLocalizedGroupName(value: CurrencyFields.Name): String {
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== CurrencyFields.Symbol ==========
    
    /**
     * Get localized symbol text based on current language from CurrencyFields.Symbol
     * Falls back to English if other language is not available
     */
    fun getLocalizedGroupLabel(value: CurrencyFields.Symbol?): String {
        if (value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== CurrencyFields ==========
    
    /**
     * Get localized name from CurrencyFields based on current language
     * Extracts symbolValue and uses its localized values
     */
    fun getLocalizedPrimaryName(value: CurrencyFields?): String {
        if (value == null) return ""
        // A CurrencyFields with no symbolValue is treated the same as a null CurrencyFields and
        // yields "".
        val symbol = value.symbol ?: return ""
        // The "tr" branch falls back to English only when trValue is null; an empty or blank
        // Turkish value is returned as is, unlike the blank-checked helpers.
        return when (getLanguageCode()) {
            "ar" -> symbol.ar ?: symbol.en
            "en" -> symbol.en
            "tr" -> symbol.tr ?: symbol.en
            else -> ""
        }
    }


    /**
     * Get localized notification text based on current language
     * Falls back to the default "place an order" text if none is available
     */
    fun getLocalizedNotificationText(context: Context,
                                     notificationItem: NotificationItem): String {
        // The string resource is resolved first so that it is available for every branch,
        // including unknown language codes.
        val defaultText = context.getString(com.solbenex.R.string.place_an_order)
        // The notification CTA fields are used as the display text. A null field for the current
        // language falls back to the "place an order" text, while an empty field is returned as
        // is.
        return when (getLanguageCode()) {
            "ar" -> notificationItem.ctaArUrl ?: defaultText
            "en" -> notificationItem.ctaEnUrl ?: defaultText
            "tr" -> notificationItem.ctaTrUrl ?: defaultText
            else -> defaultText
        }
    }

    /**
     * Get localized decimal format based on decimal places
     * Returns format string like "%.2f" or "%.3f" based on decimalPlace value
     */
    fun getLocalizedDecimalFormat(decimalPlace: Int?): String {
        // Only 1 and 3 decimals are special-cased. Null, 0, 2 and any other value give two
        // decimals, for example 4 gives "%.2f".
        return when (decimalPlace) {
            DIGIT_ONE -> "%.${DIGIT_ONE}f"
            DIGIT_THREE -> "%.${DIGIT_THREE}f"
            else -> "%.${DIGIT_TWO}f"
        }
    }

    /**
     * Get localized description text based on current language
     * Falls back to English if other language is not available
     */
    fun getLocalizedDescription(value: DiscoveryCreditQuery.CampaignVideoUrls): String {
        // The "tr" branch uses a plain null fallback, so an empty Turkish URL is returned instead
        // of the English one.
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized headline based on current language
     */
    fun getLocalizedHeadline(value: GiftCardOrderCreateQuery.ImageUrl?, context: Context?): String {
        // The context is only checked for null here; a null context or a null ImageUrl both return
        // "".
        if (context == null || value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized image URL based on current language
     */
    fun getLocalizedImageUrl(value: GiftCard.ImageUrl, context: Context?): String {
        if (context == null) return ""
        // For an unrecognized language code this returns the path "/noimage" rather than "", so
        // callers receive a non-empty string for any language.
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> "/noimage"
        }
    }
    /**
     * Get caption based on current language
     * Falls back to English caption if other language is not available
     */
    fun getLocalizedActionCaption(value: TemplateFields.ImageUrl, context: Context?): String {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    /**
     * The return type is nullable, but every branch here yields either a value or "" when the
     * context is null.
     */
    fun getLocalizedSubtitleText(context: Context?, value: BrandsByCountryIsoQuery.Name): CharSequence? {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() }
                ?: value.en
            else -> ""
        }
    }

    fun getLocalizedLabelText(context: Context?, value: CountriesQuery.Title): CharSequence? {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    fun getLocalizedPlaceholder(context: Context?, value: GetAllBrandsWithActiveRewardsQuery.Title): CharSequence? {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() }
                ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized tooltip text based on current language
     * Falls back to English if other language is not available
     */
    fun getLocalizedTooltip(context: Context?, value: GetAllBrandsWithActiveRewardsQuery.Name): CharSequence? {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() }
                ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized header text based on current language
     * Falls back to English if other language is not available
     */
    fun getLocalizedSectionTitle(context: Context, value: ProductFields.Description?): CharSequence? {
        // Only the value is null-checked here, because the context parameter is non-null.
        if (value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() }
                ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized footer text based on current language
     * Falls back to English if other language is not available
     */
    fun getLocalizedSectionFooter(context: Context?, value: ProductFields.Name?): CharSequence? {
        if (context == null || value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized error message based on current language
     */
    fun getLocalizedErrorMessage(context: Context?, value: StoreOrderFragment.Name): CharSequence? {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized text based on current language
     * Falls back to English if Arabic is not available
     */
    fun getLocalizedActionLabel(context: Context?, value: TemplateFields.Name1): CharSequence? {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized description/value text based on current language
     * Returns description/value for the current language
     */
    fun getLocalizedBrandLocationLabel(context: Context?, value: BrandLocation.Name?): String {
        // Both a null context and a null Name return "" before any language branch runs.
        if (context == null || value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized badge text based on current language
     */
    fun getLocalizedBadgeText(context: Context?, value: FetchCateringBrandsQuery.BrandName): String {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized banner text based on current language
     */
    fun getLocalizedBannerText(context: Context?, value: GetGiftCardsForAppQuery.BannerText): String {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    /**
     * Get localized promo text based on current language
     */
    fun getLocalizedPromoText(context: Context?, value: GetGiftCardsForAppQuery.PromoText): String {
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== BrandLocationFields.Name1 ==========

    /**
     * Get localized brand name text based on current language from BrandLocationFields.Name1
     * Falls back to English if other language is not available
     */
    fun getLocalizedItemCaption(context: Context?, value: BrandLocationFields.Name1?): String {
        // This is the nullable counterpart of getLocalizedItemName and adds a context check; both
        // return "" for unknown languages.
        if (context == null || value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== CurrencyFields.Symbol ==========

    /**
     * Get localized symbol text based on current language from CurrencyFields.Symbol
     * Falls back to English if other language is not available
     */
    fun getLocalizedGroupLabelText(context: Context?, value: CurrencyFields.Symbol?): String? {
        // The return type is nullable, yet a null context or symbol returns "" rather than null.
        if (context == null || value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== CurrencyFields ==========

    /**
     * Get localized name from CurrencyFields based on current language
     * Extracts symbolValue and uses its localized values
     */
    fun getLocalizedPrimaryLabel(context: Context?, value: CurrencyFields?): String {
        // The symbol is read before the context check so that a null CurrencyFields and a null
        // symbolValue both end in the same empty-string return.
        val symbol = value?.symbol
        // Unlike most helpers, a null context and a missing symbol are checked together, so either
        // one alone yields "" without reading the language code.
        if (context == null || symbol == null) return ""
        return when (getLanguageCode()) {
            "ar" -> symbol.ar ?: symbol.en
            "en" -> symbol.en
            "tr" -> symbol.tr ?: symbol.en
            else -> ""
        }
    }

    // ========== GiftCard.ImageUrl ==========

    fun getLocalizedOptionLabel(context: Context?, value: GiftCard.ImageUrl?): String {
        // Unlike getLocalizedImageUrl, an unrecognized language here returns "" instead of
        // "/noimage".
        if (context == null || value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== GiftCard.Name1 ==========

    fun getLocalizedOptionHint(context: Context?, value: GiftCard.Name1): String {
        // The LocalizedName1 parameter is non-null, so only the context is checked.
        if (context == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== GiftCard.Name2 ==========

    fun getLocalizedOptionDetail(context: Context?, value: GiftCard.Name2?): String {
        if (context == null || value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }

    // ========== GiftCard.Name3 ==========

    fun getLocalizedOptionNote(context: Context?, value: GiftCard.Name3?): String {
        if (context == null || value == null) return ""
        return when (getLanguageCode()) {
            "ar" -> value.ar ?: value.en
            "en" -> value.en
            "tr" -> value.tr.takeIf { !it.isNullOrBlank() } ?: value.en
            else -> ""
        }
    }



    // LanguageProvider interface implementation
    override fun getLanguage(): Language {
        // "ar", "en" and "tr" map to their own Language objects here, and any unknown or missing
        // code falls back to EnglishLanguage, so callers always receive a non-null Language.
        return when (getLanguageCode()) {
            "ar" -> ArabicLanguage
            "en" -> EnglishLanguage
            "tr" -> TurkishLanguage
            else -> EnglishLanguage
        }
    }
}
