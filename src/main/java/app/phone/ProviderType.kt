/*
 * Provider categories; Primary is the default in OtpProviderInfo.
 */
package app.phone

enum class ProviderType {
    Primary,
    Secondary,
    Unknown
}
