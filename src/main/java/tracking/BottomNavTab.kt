package tracking

/**
 * A reselected bottom navigation tab, as the tab tracker reports it.
 */
enum class BottomNavTab {
    Market,
    Cofe,
    Unknown,
}
