/*
 * Carries the Environment value that DefaultEnvironmentHolder maps to an EnvironmentConfig object.
 */
package config.environment

data class ApplicationConfig(
    val environment: Environment
)
