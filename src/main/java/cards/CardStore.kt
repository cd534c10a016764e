/*
 * Generic card store that exposes cached cards as a T, whose getter may throw JSONException, and
 * records four kinds of interaction per card id.
 */
package cards

import org.json.JSONException

interface CardStore<T> {
    @get:Throws(JSONException::class)
    val cachedCardsAsEvent: T

    fun markCardAsViewed(cardId: String)
    fun markCardAsVisuallyRead(cardId: String)
    fun markCardAsClicked(cardId: String)
    fun markCardAsDismissed(cardId: String)
}
