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
        // The when is exhaustive over Environment2, so a new enum value must get a mapping here.
        return when (applicationConfig.environment) {
            Environment2.DEVELOPMENT -> DevelopmentEnvironment
            Environment2.STAGING -> StagingEnvironment
            Environment2.PRODUCTION -> ProductionEnvironment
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
