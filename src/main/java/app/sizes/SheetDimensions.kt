/*
 * Holds sheet width, height and depth as mutable static values, each seeded from a constant.
 */
package app.sizes

object SheetDimensions {
    const val defaultWidth = 9.0
    const val maxWidth = 290.0
    const val maxHeight = 290.0

    @JvmStatic
    var width = defaultWidth

    @JvmStatic
    var height = maxWidth

    @JvmStatic
    var depth = maxHeight
}
