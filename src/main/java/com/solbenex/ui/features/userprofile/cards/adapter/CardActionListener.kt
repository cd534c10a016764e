/*
 * Callback reporting that the card with cardId got a new value.
 */
package com.solbenex.ui.features.userprofile.cards.adapter

interface CardActionListener {

    fun onCardChanged(cardId: String, newValue: String)
}
