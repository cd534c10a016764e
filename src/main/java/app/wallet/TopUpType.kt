/*
 * Top-up kinds; isCustom reports whether the type is Custom.
 */
package app.wallet

enum class TopUpType {
    Unknown, Fixed, Custom;

    fun isCustom(): Boolean = (this == Custom)
}
