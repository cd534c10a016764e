package com.solbenex.cofe.logger

import timber.log.Timber

/**
 * Sends the app's Timber logs to logcat.
 */
class CofeLogger {
    fun plantTrees() = Timber.plant(Timber.DebugTree())
}
