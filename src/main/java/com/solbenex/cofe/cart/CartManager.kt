/*
 * Keeps the in-memory cart lines and publishes each change on three flows: a replayed list
 * snapshot, one-off CartEvent values and the Empty or Loaded CartState. Mutating methods edit the
 * list in place, emit events, switch the state as the cart fills or empties, and emit a copied
 * snapshot. Totals discount subscription-covered options using the list passed to
 * setSubscriptions.
 */
package com.solbenex.cofe.cart

import com.telvinia.core.ext.intOrZero
import com.solbenex.cofe.ui.subscription.model.Subscription
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.component.KoinComponent

class CartManager : KoinComponent {
    private var items: MutableList<CartItem> = mutableListOf()
    /**
     * A replay of 1 hands every new collector the latest snapshot, and each emission is a toList
     * copy, so later edits don't alter it.
     */
    private val itemsChannel = MutableSharedFlow<List<CartItem>>(replay = 1)
    private val itemsFlow = itemsChannel.asSharedFlow()
    /**
     * There is no replay, so events emitted while nobody collects are lost, and tryEmit drops an
     * event when two are already buffered for a slow collector.
     */
    private val eventChannel = MutableSharedFlow<CartEvent>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    private val eventFlow = eventChannel.asSharedFlow()
    private val stateChannel = MutableStateFlow<CartState>(CartState.Empty)
    private val stateFlow = stateChannel.asSharedFlow()
    private var subscriptions: List<Subscription> = emptyList()

    fun setSubscriptions(subscriptions: List<Subscription>) {
        this.subscriptions = subscriptions
    }
    fun setItems(cartItems: List<CartItem>) {
        items.clear()
        items.addAll(cartItems)
        stateChannel.value = CartState.Loaded
        itemsChannel.tryEmit(items.toList())
    }
    fun addItem(cartItem: CartItem, quantityIncrement: Int) {
        // The first line is stored as given, ignoring quantityIncrement, and Started is emitted
        // before Updated.
        if (isEmpty()) {
            stateChannel.value = CartState.Loaded
            // Emit started on first item addition
            eventChannel.tryEmit(CartEvent.Started)
            items.add(cartItem)
            eventChannel.tryEmit(CartEvent.Updated)
            itemsChannel.tryEmit(items.toList())
        } else {
            if (contains(cartItem)) {
                val index = indexOf(cartItem)
                if (index != -1) {
                    val existingItem = items[index]
                    // Example: an existing quantity of 2 and an increment of 3 store a copy with
                    // quantity 5.
                    val incrementedQuantity = existingItem.quantity.intOrZero() + quantityIncrement
                    val updatedItem = existingItem.copy(quantity = incrementedQuantity)
                    items[index] = updatedItem
                    eventChannel.tryEmit(CartEvent.QuantityIncreased)
                    itemsChannel.tryEmit(items.toList())
                }
            } else {
                items.add(cartItem)
                eventChannel.tryEmit(CartEvent.ItemAdded)
                itemsChannel.tryEmit(items.toList())
            }
        }
    }

    /**
     * If newItem matches another remaining line, its quantity merges into that line. Removing the
     * last line first emits Cleared and Empty, then Started and Loaded.
     */
    fun replaceItem(oldItem: CartItem, newItem: CartItem) {
        removeItem(oldItem)
        addItem(newItem, newItem.quantity.intOrZero())
    }

    private fun removeItem(cartItem: CartItem) {
        val index = indexOf(cartItem)
        if (!isEmpty() && index != -1) {
            // The line is removed at the index found by the product, note and options match used
            // by indexOf.
            items.removeAt(index)
            eventChannel.tryEmit(CartEvent.ItemRemoved)
            if (items.isEmpty()) {
                eventChannel.tryEmit(CartEvent.Cleared)
                stateChannel.value = CartState.Empty
            }
            itemsChannel.tryEmit(items.toList())
        }
    }

    fun decrementItem(cartItem: CartItem) {
        if (!isEmpty()) {
            val index = indexOf(cartItem)
            if (index != -1) {
                val item = items[index]
                // Only a quantity of exactly 1 removes the line; otherwise, for example, 3 becomes
                // 2.
                if (item.isSingleQuantity()) {
                    // The stored item is found by matching lines and removed at that index.
                    items.removeAt(index)
                    eventChannel.tryEmit(CartEvent.ItemRemoved)
                } else {
                    val updatedQuantity = item.quantity.intOrZero() - 1
                    val updatedItem = item.copy(quantity = updatedQuantity)
                    items[index] = updatedItem
                    eventChannel.tryEmit(CartEvent.QuantityDecreased)
                }
                // Whichever branch ran, emptying the cart also emits Cleared and sets Empty before
                // the snapshot goes out.
                if (items.isEmpty()) {
                    eventChannel.tryEmit(CartEvent.Cleared)
                    stateChannel.value = CartState.Empty
                }
                itemsChannel.tryEmit(items.toList())
            }
        }
    }

    fun clear() {
        items.clear()
        // The snapshot goes out before Cleared, unlike in the removal paths, and this happens even
        // when the cart was already empty.
        itemsChannel.tryEmit(items.toList())
        eventChannel.tryEmit(CartEvent.Cleared)
        stateChannel.value = CartState.Empty
    }

    fun getEvents(): SharedFlow<CartEvent> = eventFlow

    fun getState(): SharedFlow<CartState> = stateFlow

    /**
     * Returns the backing list itself rather than a copy, so callers see later edits.
     */
    fun getItems(): List<CartItem> = items

    fun getItemsFlow(): SharedFlow<List<CartItem>> = itemsFlow

    fun isEmpty(): Boolean = items.isEmpty()

    fun getTotal(): Double = items.sumOf { getLineTotal(it) }

    fun getTotalQuantity(): Int = items.sumOf { it.quantity.intOrZero() }

    fun getLineTotal(cartItem: CartItem): Double {
        val redeemQuantity = findRedeemQuantity(cartItem.subscriptionId)
        return cartItem.calculateTotal(redeemQuantity)
    }

    /**
     * Uses the first subscription whose id equals the given one. No match, or no subscriptions
     * set, yields 0, so every unit is charged.
     */
    fun findRedeemQuantity(subscriptionId: String): Int {
        return subscriptions.firstOrNull { subscription ->
            subscription.id == subscriptionId
        }?.applicableCount ?: 0
    }

    // Items count as the same cart line when product, note and options match
    private fun indexOf(cartItem: CartItem): Int {
        // Price, quantity and id aren't compared, so a line that differs only in those counts as
        // the same line.
        return items.indexOfFirst {
            it.productId == cartItem.productId &&
                    it.note == cartItem.note &&
                    it.options == cartItem.options
        }
    }

    private fun contains(cartItem: CartItem) = indexOf(cartItem) != -1
}
