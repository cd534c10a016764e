/*
 * Gift card record: code, status, redemption date, share link, localized image, and value as both
 * text and number.
 */
package giftcard

import com.telvinia.country.LocalizableString

data class GiftCard(
    val id: String,
    val imageUrl: LocalizableString,
    val redeemedOn: String,
    val shareUrl: String,
    val code: String,
    val status: GiftCardStatus,
    val valueText: String,
    val value: Double
)
