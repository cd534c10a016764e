/*
 * Answer levels matched by type when Rating selects an answer.
 */
package app.rating

enum class RatingLevel {
    Unknown,
    Average,
    Excellent,
    Good,
    Poor;

}
