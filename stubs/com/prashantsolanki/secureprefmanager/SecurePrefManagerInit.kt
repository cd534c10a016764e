// Stand-in for SecurePrefManager's initializer (SecurePrefManagerInit, not served):
// records the application context and whether values are to be encrypted.
package com.prashantsolanki.secureprefmanager

import android.content.Context

class SecurePrefManagerInit private constructor() {
    class Initializer(private val context: Context) {
        private var encryption = false
        fun useEncryption(useEncryption: Boolean): Initializer { encryption = useEncryption; return this }
        fun initialize() {
            appContext = context.applicationContext
            useEncryption = encryption
        }
    }

    companion object {
        @JvmStatic var appContext: Context? = null
            private set
        @JvmStatic var useEncryption = false
            private set
    }
}
