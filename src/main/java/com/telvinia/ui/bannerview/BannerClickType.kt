/*
 * Tells the action factory which kind of click action a banner gets.
 */
package com.telvinia.ui.bannerview

enum class BannerClickType {
    Deeplink, Internal, Unknown
}
