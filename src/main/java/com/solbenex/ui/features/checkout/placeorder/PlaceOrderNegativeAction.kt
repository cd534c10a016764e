/*
 * Dialog callback that ignores its DialogBuilder; because it is an object, one instance serves
 * every caller.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.ui.dialog.DialogBuilder
import kotlin.jvm.internal.Lambda

internal object PlaceOrderNegativeAction : Lambda<Unit>(arity = 1), (DialogBuilder) -> Unit {
  override fun invoke(builder: DialogBuilder) {
    // No-op
  }
}
