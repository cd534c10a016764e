package app.cards.listeners

import android.content.Context
import com.appboy.models.cards.Card
import com.braze.ui.actions.IAction

/**
 * Interface used to register for custom dismiss and action callbacks.
 */
interface CardActionListener {

    /**
     * Called when a card is dismissed. Does nothing by default.
     */
    fun onCardDismissed(context: Context, card: Card) {
    }

    /**
     * Returns true if the card action was handled; false by default.
     */
    fun handleCardAction(context: Context, card: Card, action: IAction?): Boolean {
        // Returning false leaves the action to the default handling, so an implementation
        // overriding only this must return true to take it over.
        return false
    }
}
