/*
 * Registers the home screen's mappers and repositories with Koin, wiring each constructor argument
 * to a definition picked by type or by a string qualifier. HomeComponentMapper is built from the
 * carousel, quick link, card, reorder, order tracking and horizontal card mappers, while the
 * remote repository uses the section and card mappers. Every definition is a factory, so each
 * injection builds a new object graph. Koin resolves dependencies only when a factory runs, so
 * declaration order here does not matter. Lookups such as the currency formatter and rating or
 * branch mappers are not defined in this module and must come from another module started with it.
 */
package com.solbenex.cofe.ui.home

import com.telvinia.home.data.HomeRepository as HomeRepositoryInt
import app.home.mapper.CardListItemMapper
import app.home.mapper.CarouselItemsMapper
import app.home.mapper.HomeComponentMapper
import app.home.mapper.HomePageSectionMapper
import app.home.mapper.HorizontalCardMapper
import app.home.mapper.ItemTypeMapper
import app.home.mapper.QuickLinkMapper
import app.mapper.FulfillmentTypeMapper
import app.mapper.ReorderMapper
import app.mapper.TrackedOrderMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each qualifier string is used both to register a definition and to look it up, so keeping it in
 * one constant keeps the two sides in step.
 */
private const val HOME_SECTION_REMOTE_QUALIFIER = "MAPPER_HOME_SECTION_REMOTE"
private const val HOME_COMPONENT_TYPE_REMOTE_QUALIFIER = "MAPPER_HOME_COMPONENT_TYPE_REMOTE"
private const val CAROUSEL_ITEM_REMOTE_QUALIFIER = "MAPPER_CAROUSEL_ITEM_REMOTE"
private const val QUICK_LINK_REMOTE_QUALIFIER = "MAPPER_QUICK_LINK_REMOTE"
private const val CARD_ITEM_REMOTE_QUALIFIER = "MAPPER_CARD_ITEM_REMOTE"
private const val HORIZONTAL_CARD_ITEM_REMOTE_QUALIFIER = "MAPPER_HORIZONTAL_CARD_ITEM_REMOTE"
private const val ORDER_PAST_NEW_REORDER_REMOTE_QUALIFIER = "MAPPER_ORDER_PAST_NEW_REORDER_REMOTE"
/**
 * This qualifier alone is public, so other modules can request the same FulfillmentTypeMapper
 * definition by name.
 */
const val NEW_FULFILLMENT_TYPE_REMOTE_QUALIFIER = "MAPPER_NEW_FULFILLMENT_TYPE_REMOTE"
private const val ORDER_NEW_TRACK_REMOTE_QUALIFIER = "MAPPER_ORDER_NEW_TRACK_REMOTE"

private const val DATA_SOURCE_HOME_REMOTE_QUALIFIER = "DATA_SOURCE_HOME_REMOTE"
private const val DATA_SOURCE_HOME_LOCAL_QUALIFIER = "DATA_SOURCE_HOME_LOCAL"

private val HOME_MODULE = module {
    // ReorderMapper and TrackedOrderMapper both ask for the fulfillment qualifier, and because it
    // is a factory, each receives its own FulfillmentTypeMapper instance.
    factory<ReorderMapper>(named(ORDER_PAST_NEW_REORDER_REMOTE_QUALIFIER)) {
        ReorderMapper(
            fulfillmentTypeMapper = get(named(NEW_FULFILLMENT_TYPE_REMOTE_QUALIFIER)),
            brandMapper = get(),
            currencyFormatter = get(named("COFE_CURRENCY_FORMATTER")),
        )
    }
    // This definition has no qualifier, so callers obtain it by type alone.
    factory<HomeComponentMapper> {
        HomeComponentMapper(
            carouselItemsMapper = get(named(CAROUSEL_ITEM_REMOTE_QUALIFIER)),
            quickLinkMapper = get(named(QUICK_LINK_REMOTE_QUALIFIER)),
            cardItemMapper = get(named(CARD_ITEM_REMOTE_QUALIFIER)),
            pastReorderMapper = get(named(ORDER_PAST_NEW_REORDER_REMOTE_QUALIFIER)),
            orderTrackMapper = get(named(ORDER_NEW_TRACK_REMOTE_QUALIFIER)),
            horizontalCardItemsMapper = get(named(HORIZONTAL_CARD_ITEM_REMOTE_QUALIFIER)),
            homeResourceProvider = get(),
        )
    }
    // Both repositories are bound to HomeRepositoryInt and differ only by qualifier, so an
    // unqualified lookup of that type matches neither of them.
    factory<HomeRepositoryInt>(named(DATA_SOURCE_HOME_REMOTE_QUALIFIER)) {
        HomeRepositoryImpl(
            networkHandler = get(),
            checkRatingMapper = get(named("MAPPER_RATING_CHECK_RATING_REMOTE")),
            homeSectionMapper = get(named(HOME_SECTION_REMOTE_QUALIFIER)),
            cardItemMapper = get(named(CARD_ITEM_REMOTE_QUALIFIER)),
            homeComponentFactory = get(),
        )
    }
    factory<HomeRepositoryInt>(named(DATA_SOURCE_HOME_LOCAL_QUALIFIER)) {
        HomeDataSourceImpl(
            orderForm = get(),
        )
    }
    // androidContext() throws if Koin was started without an Android context.
    factory {
        HomeStringProvider(
            context = androidContext(),
        )
    }
    factory<HomePageSectionMapper>(named(HOME_SECTION_REMOTE_QUALIFIER)) {
        HomePageSectionMapper(
            homeComponentTypeMapper = get(named(HOME_COMPONENT_TYPE_REMOTE_QUALIFIER)),
        )
    }
    factory<ItemTypeMapper>(named(HOME_COMPONENT_TYPE_REMOTE_QUALIFIER)) {
        ItemTypeMapper()
    }
    factory<CarouselItemsMapper>(named(CAROUSEL_ITEM_REMOTE_QUALIFIER)) {
        CarouselItemsMapper()
    }

    factory<HorizontalCardMapper>(named(HORIZONTAL_CARD_ITEM_REMOTE_QUALIFIER)) {
        HorizontalCardMapper()
    }

    factory<QuickLinkMapper>(named(QUICK_LINK_REMOTE_QUALIFIER)) {
        QuickLinkMapper()
    }

    factory<CardListItemMapper>(named(CARD_ITEM_REMOTE_QUALIFIER)) {
        CardListItemMapper(
            branchAvailabilityStatusMapper = get(named("MAPPER_BRANCH_AVAILABILITY_STATUS_REMOTE")),
            tagStatusMapper = get(named("MAPPER_TAG_STATUS_REMOTE")),
            branchInfoLabelsMapper = get(named("MAPPER_BRANCH_INFO_LABELS_REMOTE")),
            homeResourceProvider = get(),
        )
    }

    factory<FulfillmentTypeMapper>(named(NEW_FULFILLMENT_TYPE_REMOTE_QUALIFIER)) {
        FulfillmentTypeMapper()
    }

    factory<TrackedOrderMapper>(named(ORDER_NEW_TRACK_REMOTE_QUALIFIER)) {
        TrackedOrderMapper(
            fulfillmentTypeMapper = get(named(NEW_FULFILLMENT_TYPE_REMOTE_QUALIFIER)),
        )
    }
}

/**
 * This function hands out the private module so that the app's Koin setup can load it.
 */
fun getHomeModule(): Module = HOME_MODULE
