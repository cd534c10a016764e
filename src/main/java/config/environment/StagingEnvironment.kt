/*
 * Supplies the STAGING settings, with its own hosts and app id and test mode on; it is resolved
 * when the application config names STAGING.
 */
package config.environment

/**
 * Staging environment configuration
 */
object StagingEnvironment : EnvironmentConfig {
    override val apiKey: String = "pk_test_00000000-0000-0000-0000-000000000000"
    override val graphqlUrl: String = "https://stg-api.shop.example/graphql"
    override val deepLinkBase: String = "https://beta-link.shop.example"
    override val appId: String = "com.example.shop.beta"
    override val eventTrackerUrl: String = "https://stg-customer-event-tracker.engineering.example/graphql"
    override val isTestMode: Boolean = true
}
