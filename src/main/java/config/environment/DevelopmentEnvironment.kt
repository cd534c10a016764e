/*
 * Supplies the settings for DEVELOPMENT, with test mode on; DefaultEnvironmentHolder returns this
 * object when the application config names DEVELOPMENT and setEnvironment has stored nothing else.
 */
package config.environment

/**
 * Development environment configuration
 */
object DevelopmentEnvironment : EnvironmentConfig {
    override val apiKey: String = "pk_test_00000000-0000-0000-0000-000000000000"
    override val graphqlUrl: String = "https://dev-api.shop.example/graphql"
    override val deepLinkBase: String = "https://dev-link.shop.example"
    override val appId: String = "com.example.shop.dev"
    override val eventTrackerUrl: String = "https://dev-customer-event-tracker.engineering.example/graphql"
    override val isTestMode: Boolean = true
}
