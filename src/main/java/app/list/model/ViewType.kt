/*
 * Row kinds, each carrying a distinct integer code: Product is 1 and Count is 2.
 */
package app.list.model

enum class ViewType(val type: Int) {
    Product(type = 1),
    Count(type = 2),
}
