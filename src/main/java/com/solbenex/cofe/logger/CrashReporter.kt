package com.solbenex.cofe.logger

import com.telvinia.core.device.DeviceInfo

/**
 * Crash reporting: who the user is and which device they use travel with every report.
 */
interface CrashReporter {
    fun initialize()
    fun updateDevice(device: DeviceInfo)
    fun setUser(token: String, phone: String)
}
