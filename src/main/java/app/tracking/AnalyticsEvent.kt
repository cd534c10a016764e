package app.tracking

/**
 * An event in the form that one analytics destination sends.
 */
abstract class AnalyticsEvent
