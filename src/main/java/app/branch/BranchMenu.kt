/*
 * Groups a branch's menu items into sections and finds an item by id.
 */
package app.branch

data class BranchMenu(val id: String = "", val sections: List<Section> = emptyList()) {

    /**
     * Emptiness depends only on id, so a menu with sections but a blank id still counts as empty.
     */
    val isEmpty get() = id.isEmpty()

    fun findMenuItem(menuItemId: String): MenuItem? {
        val allItems = ArrayList<MenuItem>()
        for (section in sections) {
            allItems.addAll(section.items)
        }
        // Returns the first match in section order, or null.
        for (item in allItems) {
            if (item.id == menuItemId) {
                return item
            }
        }
        return null
    }
}
