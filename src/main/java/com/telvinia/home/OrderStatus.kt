/*
 * Names the states an order can report, from None through Completed, plus Delayed.
 */
package com.telvinia.home

enum class OrderStatus{
    None,
    Placed,
    Accepted,
    Preparing,
    Ready,
    OutForDelivery,
    Completed,
    Delayed;

}
