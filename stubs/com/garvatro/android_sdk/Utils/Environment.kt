// Stand-in for the tokenisation SDK's environments (com.garvatro.android_sdk, not served).
package com.garvatro.android_sdk.Utils

enum class Environment { SANDBOX, LIVE }
