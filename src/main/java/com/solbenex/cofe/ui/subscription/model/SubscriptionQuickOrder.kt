/*
 * Holds one quick-order entry's ids, display text, photo and distance.
 */
package com.solbenex.cofe.ui.subscription.model

data class SubscriptionQuickOrder(val id: String, val branchId: String, val brandId: String, val title: String, val description: String, val photo: String, val distance: Int){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var note: String = ""
}
