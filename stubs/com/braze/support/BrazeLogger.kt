// Stand-in for Braze's logger (com.braze.support.BrazeLogger): holds the log level.
package com.braze.support

object BrazeLogger {
    @JvmStatic var logLevel = 4
        private set
    @JvmStatic fun setLogLevel(level: Int) { logLevel = level }
}
