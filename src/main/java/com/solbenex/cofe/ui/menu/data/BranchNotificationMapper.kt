/*
 * Turns the notification query result into BranchOpenNotification models, copying id,
 * brandLocationId and status across unchanged.
 */
package com.solbenex.cofe.ui.menu.data

import app.branch.BranchOpenNotification
import app.graphql2.GetNotificationCustomerQuery

class BranchNotificationMapper {
    fun toNotifications(
        remoteBranchNotification: GetNotificationCustomerQuery.NotificationCustomer?,
    ): List<BranchOpenNotification> {
        return remoteBranchNotification
            ?.notificationsValue
            ?.filterNotNull()
            ?.map {
                BranchOpenNotification(
                    id = it.id,
                    brandLocationId = it.brandLocationId,
                    status = it.status,
                )
            } ?: emptyList()
    }
}
