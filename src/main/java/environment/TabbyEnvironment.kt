package environment

/** Which Tabby servers the SDK talks to. */
enum class TabbyEnvironment(val url: String) {
    PROD("https://api.tabby.ai/"),
    STAGE("https://api.tabby.dev/"),
}
