/*
 * Receives row clicks from PerkViewHolder for using or removing a perk at a list position.
 */
package perks

interface PerkListener {
    fun onPerkUsed(position: Int)
    fun onPerkRemoved(position: Int)
}
