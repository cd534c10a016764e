/*
 * Maps a GiftCardError to a user-facing string using the localized context inherited from
 * LocalizedContextWrapper. InvalidCode and AlreadyRedeemed each get their own message. Every other
 * error, including Unknown, gets the generic redeem error text.
 */
package com.solbenex.cofe.ui.giftcard

import android.content.Context
import com.solbenex.R
import com.solbenex.cofe.ui.giftcard.domain.GiftCardError
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedContextProvider

class GiftCardResourceProvider(context: Context) : LocalizedContextProvider(context) {

    fun getErrorMessage(error: GiftCardError): String {
        val resourceId =
            when (error) {
                GiftCardError.InvalidCode ->
                    R.string.gift_card_redeem_error_invalid_code
                GiftCardError.AlreadyRedeemed ->
                    R.string.gift_card_redeem_error_already_redeemed
                else ->
                    R.string.gift_card_redeem_error
            }

        return localizedContext.getString(resourceId)
    }
}
