/*
 * Lists gender categories, each with its capitalized display string.
 */
package order

enum class Gender(val string: String) {
    MALE("Male"),
    FEMALE("Female"),
    KIDS("Kids"),
    OTHER("Other");
}
