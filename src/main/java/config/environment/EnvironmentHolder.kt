/*
 * Gives access to the active environment configuration and lets callers replace it.
 */
package config.environment

/**
 * Environment holder interface
 */
interface EnvironmentHolder {
    fun getEnvironment(): EnvironmentConfig
    fun setEnvironment(environment: EnvironmentConfig)
}
