/*
 * Supplies the settings for PRODUCTION; DefaultEnvironmentHolder returns it when the application
 * config names PRODUCTION, unless setEnvironment has stored another configuration.
 */
package config.environment

/**
 * Production environment configuration
 */
object ProductionEnvironment : EnvironmentConfig {
    override val apiKey: String = ""
    override val graphqlUrl: String = "https://api.shop.example/graphql"
    override val deepLinkBase: String = "https://link.shop.example"
    override val appId: String = "com.example.shop"
    override val eventTrackerUrl: String = "https://prod-customer-event-tracker.engineering.example/graphql"
    override val isTestMode: Boolean = false // Production is never in test mode
}
