/*
 * Data record for one category; every field has a default, so CategoryItem() is valid.
 */
package app.sections

data class CategoryItem(
    val id: String = "",
    val name: String = "Product",
    val title: String = "Product",
    val description: String = "this is Good",
    val backgroundColor: String = "this is Good",
    val imageUrl: String = "",
    val subCategoryList: List<String> = listOf(
        "Single origin",
        "Blends",
        "Capsules",
        "Syrups",
        "Coffee bags",
        "Tea"
    )
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it; copies start false.
     */
    var selected: Boolean = false
}
