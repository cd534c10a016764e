package config.environment

/**
 * Default implementation of environment holder
 */
class DefaultEnvironmentHolder(
    private val applicationConfig: ApplicationConfig
) : EnvironmentHolder {

    private var activeEnvironment: EnvironmentConfig? = null

    // Resolved once from the application config when the holder is created
    private val resolvedEnvironment: EnvironmentConfig = resolveEnvironment()

    private fun resolveEnvironment(): EnvironmentConfig {
        // The when is exhaustive over Environment, so a new enum value must get a mapping here.
        return when (applicationConfig.environment) {
            Environment.DEVELOPMENT -> DevelopmentEnvironment
            Environment.STAGING -> StagingEnvironment
            Environment.PRODUCTION -> ProductionEnvironment
        }
    }

    override fun getEnvironment(): EnvironmentConfig {
        // Returns the value stored by setEnvironment, or the resolved environment if none was
        // set.
        return activeEnvironment ?: resolvedEnvironment
    }

    override fun setEnvironment(environment: EnvironmentConfig) {
        activeEnvironment = environment
    }
}
