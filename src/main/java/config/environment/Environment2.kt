package config.environment

/**
 * Chooses which EnvironmentConfig object the holder resolves.
 */
enum class Environment2 {
    DEVELOPMENT,
    STAGING,
    PRODUCTION
}
