/*
 * Supplies offers screen texts, all read through the localized context inherited from
 * StoreStrings.
 */
package offers

import android.content.Context
import com.solbenex.R
import com.telvinia.store.ui.base.StoreStrings

class OffersStrings(context: Context) : StoreStrings(context) {


    fun getAllOffersText(): String {
        return localizedContext.getString(R.string.store_all_offers)
    }

    fun getNoOffersMessage(): String {
        return localizedContext.getString(R.string.store_no_offers_message)
    }

    fun getNoOffersTitle(): String {
        return localizedContext.getString(R.string.store_no_offers_title)
    }

    /**
     * count both picks the plural form and fills the format argument, so 3 selects the locale's
     * form for 3 and inserts 3 into it.
     */
    fun getOffersCountText(count: Int): String {
        val resources = localizedContext.resources

        return resources.getQuantityString(
            R.plurals.offers_count,
            count,
            count
        )
    }


}
