/*
 * Builds a Koin module that makes a new ProductStringProvider on each request and wires
 * ProductViewModel with a gallery state from a named shared scope, plus a qualified use case and
 * currency formatter; getModule hands this module out for loading.
 */
package com.solbenex.ui.features.checkout.product

import com.telvinia.gallery.GalleryState
import com.solbenex.cofe.ui.menu.domain.GetProductUseCase
import app.currency.CurrencyFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val module: Module = module {

    factory { ProductStringProvider(androidContext()) }

    viewModel {
        // getOrCreateScope reuses an open scope with this id, so view models created while it
        // stays open share one GalleryState.
        val galleryState = getKoin().getOrCreateScope("SCOPE_GALLERY", named("SCOPE_GALLERY")).get<GalleryState>()
        ProductViewModel(
                getProductUseCase = get<GetProductUseCase>(named("USECASE_PRODUCT_GET")),
                gallery = galleryState,
                productResourceProvider = get(),
                currencyFormatter = get<CurrencyFormatter>(named("COFE_CURRENCY_FORMATTER"))
        )
    }
}

fun getModule(): Module = module
