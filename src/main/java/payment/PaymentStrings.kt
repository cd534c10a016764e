/*
 * Supplies payment texts through the localizedContext inherited from LocalizedContextWrapper. Each
 * getter resolves its string resource against that context rather than the Context passed in.
 */
package payment

import android.content.Context
import com.telvinia.core.resource.LocalizedContextWrapper
import com.solbenex.R

class PaymentStrings(context: Context) : LocalizedContextWrapper(context) {

    fun getConfigInvalidText(): String {
        return localizedContext.getString(R.string.configInvalidText)
    }

    fun getLearnMoreText(): String {
        return localizedContext.getString(R.string.learnMore)
    }

    fun getCardSaveCancelledText(): String {
        return localizedContext.getString(R.string.cardSaveCancelled)
    }

    fun getCardSaveFailedText(): String {
        return localizedContext.getString(R.string.cardSaveFailed)
    }

    fun getSaveCardText(): String {
        return localizedContext.getString(R.string.saveCardText)
    }

    /**
     * The price is passed as a format argument to the tabbyViewTitle resource, filling its
     * placeholder.
     */
    fun getTabbyViewTitle(price: String): String {
        return localizedContext.getString(R.string.tabbyViewTitle, price)
    }
}
