/*
 * Pairs a home section with its loadable component; HomeSectionNoDataFailure can carry one.
 */
package com.telvinia.home.domain

import app.feed.HomeSection
import app.feed.LoadableComponent

data class HomeSectionComponent(
    val section: HomeSection,
    val component: LoadableComponent<*>
)
