/*
 * Declares the per-environment settings that the development, staging and production objects each
 * supply.
 */
package config.environment

/**
 * Environment configuration interface
 */
interface EnvironmentConfig {
    val apiKey: String
    val graphqlUrl: String
    val deepLinkBase: String
    val appId: String
    val eventTrackerUrl: String
    val isTestMode: Boolean
}
