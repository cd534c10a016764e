/*
 * Selects which EnvironmentConfig DefaultEnvironmentHolder resolves; each value needs a mapping
 * there.
 */
package config.environment

enum class Environment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION
}
