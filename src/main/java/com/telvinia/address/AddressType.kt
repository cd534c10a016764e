/*
 * Kinds of saved address; declaration order gives their natural ordering.
 */
package com.telvinia.address

enum class AddressType {
    Home,
    Office,
    Custom,
}
