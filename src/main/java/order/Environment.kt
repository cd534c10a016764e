package order

import environment.TabbyEnvironment

/** The SDK's internal view of [TabbyEnvironment]: the base URL its Retrofit service uses. */
internal enum class Environment(val value: String) {
    PROD(TabbyEnvironment.PROD.url),
    STAGE(TabbyEnvironment.STAGE.url),
}
