/*
 * Kinds of country-list section: current location, all countries or search results.
 */
package app.phone

enum class PhoneSectionType {
    CURRENT_LOCATION, ALL_COUNTRIES, SEARCH_RESULT
}
