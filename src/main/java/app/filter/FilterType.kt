/*
 * Kinds of product filter; FilterItemMapper.map rejects Unknown.
 */
package app.filter

enum class FilterType {
    Unknown, Price, Subcategory, Brand, Feature
}
