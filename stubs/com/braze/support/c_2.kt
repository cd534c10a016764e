// Stand-in for Braze's logger (com.braze.support.BrazeLogger, called under the name c_2): holds the log level.
package com.braze.support

object c_2 {
    @JvmStatic var logLevel = 4
        private set
    /** sets the log level */
    @JvmStatic fun A(level: Int) { logLevel = level }
}
