/*
 * Identifies a filter and its kind, which picks its section builder.
 */
package app.filter

interface ProductFilter {
    val id: String
    val filterType: FilterType
}
