package environment

/** Which Tabby servers the SDK talks to. */
enum class TabbyEnvironment(val url: String) {
    PROD("https://api.payments.example/"),
    STAGE("https://api.payments-stage.example/"),
}
