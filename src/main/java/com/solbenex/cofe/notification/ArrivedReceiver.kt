/*
 * Handles an order-arrival broadcast: it reads the order id, marks the order arrived through the
 * use case on an IO coroutine, and on success has the COFE handler re-post the arrival reminder.
 */
package com.solbenex.cofe.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solbenex.cofe.ui.order.domain.OrderArrivalUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ArrivedReceiver : BroadcastReceiver(), KoinComponent {
    companion object {
        const val ORDER_ID_EXTRA_KEY = "KEY_NOTIFICATION_ORDER_ID"
    }
    private val notificationHandler: NotificationHandler by inject(qualifier = named("HANDLER_NOTIFICATION_COFE"))
    private val orderArrivalUseCase: OrderArrivalUseCase by inject(qualifier = named("USECASE_ORDER_ARRIVAL_SET"))
    override fun onReceive(context: Context, intent: Intent?) {
        // A missing intent or a missing extra yields an empty id, so the use case is skipped.
        val orderId = intent?.getStringExtra(ORDER_ID_EXTRA_KEY) ?: ""
        CoroutineScope(Dispatchers.IO).launch {
            // The cast requires the injected handler to be a CofeNotificationHandler, and refresh
            // only finds reminders that this same instance showed.
            if (orderId.isNotEmpty()) orderArrivalUseCase.execute(orderId){ result ->
                // On success, re-show the reminder with its actions disabled
                result.onSuccess {
                    (notificationHandler as CofeNotificationHandler)
                        .refreshNotification(NotificationType.ORDER_ARRIVAL_REMINDER.value)
                }
            }
        }
    }
}
