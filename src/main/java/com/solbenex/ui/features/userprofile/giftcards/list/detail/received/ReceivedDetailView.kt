/*
 * View contract for the received gift card detail screen, adding nothing to the base view.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.detail.received

import presentation.BaseView

interface ReceivedDetailView : BaseView
