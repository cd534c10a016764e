/*
 * Lists feed component kinds, each with an integer code; Unknown uses -1.
 */
package app.feed

enum class OrderComponentType(val type: Int) {
    Unknown(-1), Search(0), OrderTracking(1), LargeCardView(2), SmallCardView(3),
    Reorder(4), Carousel(5), Grid(6), Header(7), CardPlaceHolder(8),
    Card(9), CardDataEmpty(10);
}
