/*
 * Names the two banner display modes, Normal and Carousel.
 */
package com.telvinia.ui.bannerview

enum class BannerMode { Normal, Carousel }
