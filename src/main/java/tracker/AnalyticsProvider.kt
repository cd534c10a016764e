/*
 * Analytics destinations; each Tracker reports one of them as its providerType.
 */
package tracker

enum class AnalyticsProvider {
    LOG,
    COFE,
    FIREBASE,
    ADJUST,
    BRAZE,
    FACEBOOK,
}
