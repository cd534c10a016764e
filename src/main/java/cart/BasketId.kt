/*
 * Holds a random UUID basket identifier, set at construction and replaced on each refresh.
 */
package cart

import java.util.UUID

import timber.log.Timber

class BasketId {

    var basketId = ""
        private set

    init {
        refreshBasketId()
    }

    fun refreshBasketId() {
        basketId = UUID.randomUUID().toString()
        Timber.d("BASKET_ID: $basketId")
    }

}
