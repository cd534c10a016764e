/*
 * Wires the product detail screen into Koin. The private ProductDetailModuleDefinition object is
 * the declaration that builds the module, and it registers factories for the view model, two
 * domain use cases, StoreProductDetailUseCase, a remote data source, a mapper and a strings
 * holder. Every entry is a factory, so each lookup builds a new instance and no state is shared
 * between screens. The remote data source is registered under a string qualifier, and the
 * StoreProductDetailUseCase factory fetches it by that same name. Other dependencies, such as the
 * IO dispatcher or the user repository, must be declared in another module that is loaded, or
 * resolution throws when they are first requested.
 */
package com.telvinia.store.ui.storeproductdetail

import com.telvinia.store.ui.storeproductdetail.data.RemoteProductDetailDataSource
import com.telvinia.store.ui.storeproductdetail.data.StoreProductDetailDataSource
import com.telvinia.store.ui.storeproductdetail.data.StoreProductDetailUseCase
import com.telvinia.store.ui.storeproductdetail.domain.GetProductDetailUseCase
import com.telvinia.store.ui.storeproductdetail.domain.NotifyMeUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.store.productmapper.ProductDetailMapper

/**
 * Equals the qualifier string that registers and looks up the remote data source below.
 */
const val remoteDataSourceKey = "DATA_SOURCE_PRODUCT_DETAIL_REMOTE"

/**
 * With createdAtStart false, and only factories declared, no definition runs until something
 * requests it, so a wiring error shows up at first lookup, not at startup.
 */
val getProductDetailModule = module(createdAtStart = false, moduleDeclaration = ProductDetailModuleDefinition)

private object ProductDetailModuleDefinition : Function1<Module, Unit> {

    // The type argument of each factory call is the key that scope.get() matches, so consumers
    // must ask for the declared type, such as StoreProductDetailDataSource, not the concrete
    // class.
    override fun invoke(module: Module) {
        module.factory<ProductDetailViewModel>(definition = ProductDetailViewModelFactory)

        module.factory<GetProductDetailUseCase>(definition = ProductDetailUseCaseFactory)
        module.factory<NotifyMeUseCase>(definition = ProductAttributesUseCaseFactory)
        module.factory<StoreProductDetailUseCase>(definition = ProductDetailRepositoryFactory)

        // Because this is qualified, a plain get of StoreProductDetailDataSource without the name
        // will not find it.
        module.factory<StoreProductDetailDataSource>(qualifier = named("DATA_SOURCE_PRODUCT_DETAIL_REMOTE"), definition = ProductDetailDataSourceFactory)

        module.factory<ProductDetailMapper>(definition = ProductDetailApiFactory)
        module.factory<ProductDetailStrings>(definition = AndroidContextHolderFactory)
    }

    private object ProductDetailViewModelFactory : Function2<Scope, ParametersHolder, ProductDetailViewModel> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ProductDetailViewModel {
            // Each argument is resolved by its parameter type. The two qualified ones need
            // definitions registered under exactly those names.
            return ProductDetailViewModel(
                    getProductDetailUseCase = scope.get(),
                    addToStoreCartUseCase = scope.get(),
                    getStoreCartUseCase = scope.get(),
                    removeWishlistUseCase = scope.get(),
                    addWishlistUseCase = scope.get(),
                    checkForAuthenticationUseCase = scope.get(),
                    notifyRequestUseCase = scope.get(),
                    getMarketplaceUseCase = scope.get(),
                    removeLastViewedProductUseCase = scope.get(),
                    resourceProvider = scope.get(),
                    analytics = scope.get(),
                    paymentSplitter = scope.get(qualifier = named("PAYMENT_SPLITTER_TABBY")),
                    languageProvider = scope.get(),
                    currencyFormatter = scope.get(qualifier = named("STORE_CURRENCY_FORMATTER"))
            )
        }
    }

    private object ProductDetailUseCaseFactory : Function2<Scope, ParametersHolder, GetProductDetailUseCase> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): GetProductDetailUseCase {
            return GetProductDetailUseCase(
                    storeProductDetailRepository = scope.get(),
                    dispatcher = scope.get(qualifier = named("DISPATCHER_IO"))
            )
        }
    }

    private object ProductAttributesUseCaseFactory : Function2<Scope, ParametersHolder, NotifyMeUseCase> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): NotifyMeUseCase {
            return NotifyMeUseCase(
                    storeProductDetailRepository = scope.get(),
                    dispatcher = scope.get(qualifier = named("DISPATCHER_IO"))
            )
        }
    }

    private object ProductDetailRepositoryFactory : Function2<Scope, ParametersHolder, StoreProductDetailUseCase> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): StoreProductDetailUseCase {
            return StoreProductDetailUseCase(
                    scope.get(qualifier = named("DATA_SOURCE_PRODUCT_DETAIL_REMOTE")),
                    userRepository = scope.get(qualifier = named("REPOSITORY_USER")),
                    addressManager = scope.get()
            )
        }
    }

    private object ProductDetailDataSourceFactory : Function2<Scope, ParametersHolder, StoreProductDetailDataSource> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): StoreProductDetailDataSource {
            // Both arguments are resolved only by the constructor's parameter types.
            return RemoteProductDetailDataSource(scope.get(), scope.get())
        }
    }

    private object ProductDetailApiFactory : Function2<Scope, ParametersHolder, ProductDetailMapper> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ProductDetailMapper {
            return ProductDetailMapper(
                    resourceProvider = scope.get()
            )
        }
    }

    private object AndroidContextHolderFactory : Function2<Scope, ParametersHolder, ProductDetailStrings> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ProductDetailStrings {
            // androidContext() reads the context handed to Koin at startup and throws if none was
            // supplied.
            return ProductDetailStrings(scope.androidContext())
        }
    }
}
