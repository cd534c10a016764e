/*
 * Lists the layouts a home section can have and maps each one to a lowercase snake_case key
 * through toViewTypeString.
 */
package app.sections

enum class ViewType {
    Slider,
    CategoryCarousel,
    ProductCarousel,
    SingleBanner,
    ProductGrid,
    CategoryGrid,
    ManufacturerCarousel,
    ManufacturerGrid,
    Unknown;

    /**
     * Each named layout maps to its own key, while Unknown falls to the else branch. For example,
     * Slider gives "slider", ManufacturerGrid gives "manufacturer_grid" and Unknown gives an empty
     * string.
     */
    fun toViewTypeString(): String {
        var string = ""
        when (this) {
            CategoryCarousel -> {
                string = "category_carousel"
            }

            ProductCarousel -> {
                string = "product_carousel"
            }

            ProductGrid -> {
                string = "product_grid"
            }

            CategoryGrid -> {
                string = "category_grid"
            }

            ManufacturerCarousel -> {
                string = "manufacturer_carousel"
            }

            ManufacturerGrid -> {
                string = "manufacturer_grid"
            }

            Slider -> {
                string = "slider"
            }

            SingleBanner -> {
                string = "single_banner"
            }

            else -> {
                string = ""
            }

        }
        return string
    }
}
