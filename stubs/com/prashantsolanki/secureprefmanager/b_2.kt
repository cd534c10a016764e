// Stand-in for SecurePrefManager's initializer (SecurePrefManagerInit, called under the name b_2; not served):
// records the application context and whether values are to be encrypted.
package com.prashantsolanki.secureprefmanager

import android.content.Context

class b_2 private constructor() {
    /** Initializer(context) */
    class a_2(private val context: Context) {
        private var encryption = false
        /** useEncryption */
        fun c(useEncryption: Boolean): a_2 { encryption = useEncryption; return this }
        /** initialize */
        fun a() {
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
