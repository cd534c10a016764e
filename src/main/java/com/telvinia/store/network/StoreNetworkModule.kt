/*
 * Registers the store's networking in a Koin module, where each service's calls pass through one
 * shared pipeline: a store HeadersProvider feeds a header interceptor, which joins two other named
 * interceptors in a single OkHttpClient. Six Retrofit instances, each with its own base URL and a
 * Moshi converter, share that client, and the Api interfaces are built from them. Each `single` is
 * built lazily on first resolution and then reused, while each `factory` builds anew on every
 * resolution. Moshi, TimeoutConfig, the two literal-named interceptors and StoreHeadersProvider's
 * dependencies must come from another loaded module, or resolution throws.
 */
package com.telvinia.store.network

import country.UserCountryIsoProvider
import country.UserCountryIsoProviderImpl
import app.network.HeadersProvider
import com.telvinia.network.rest.HeaderInterceptor
import com.telvinia.network.rest.TimeoutConfig
import com.telvinia.store.ui.home.data.StoreHomeApi
import com.telvinia.store.ui.productfilter.data.ProductFilterApi
import com.telvinia.store.ui.productlist.data.StoreProductsApi
import com.telvinia.store.ui.storecart.data.StoreCartApi
import com.telvinia.store.ui.storecheckout.address.data.StoreAddressApi
import com.telvinia.store.ui.storecheckout.data.CouponApi
import com.telvinia.store.ui.storecheckout.data.DeliveryCarriersApi
import com.telvinia.store.ui.storecheckout.data.PaymentApi
import com.telvinia.store.ui.storeorderdetail.data.StoreOrderApi
import com.telvinia.store.ui.storeproductdetail.data.StoreProductDetailService
import com.telvinia.store.ui.storewishlist.data.WishlistApi
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

// Store-specific network module. Registers the store HeadersProvider under a qualifier
// and the store OkHttpClient + all store Retrofit/Api instances.

const val HEADERS_PROVIDER_QUALIFIER = "STORE_HEADERS_PROVIDER"
/**
 * Koin matches qualifiers by string value, so changing a value here rekeys both its registration
 * and its lookups in this file.
 */
const val INTERCEPTOR_HEADER_QUALIFIER = "INTERCEPTOR_HEADER"
const val HOME_RETROFIT_QUALIFIER = "RETROFIT_HOME"
const val PRODUCTS_RETROFIT_QUALIFIER = "RETROFIT_PRODUCTS"
const val CART_RETROFIT_QUALIFIER = "RETROFIT_CART"
const val CHECKOUT_RETROFIT_QUALIFIER = "RETROFIT_CHECKOUT"
const val DELIVERY_RETROFIT_QUALIFIER = "RETROFIT_DELIVERY"
const val ORDERS_RETROFIT_QUALIFIER = "RETROFIT_ORDERS"

/**
 * Built once when the file's top-level properties are initialised; getModule hands out this same
 * instance.
 */
private val storeModule = module {
  // Named so the header interceptor below can resolve it.
  factory<HeadersProvider>(named(HEADERS_PROVIDER_QUALIFIER)) {
    StoreHeadersProvider(
      userCountryIsoProvider = get(),
      userKeyValueStore = get(),
      deviceManager = get(),
    )
  }

  // Header interceptor backed by the HeadersProvider above. Named "INTERCEPTOR_HEADER"
  // to match the named("INTERCEPTOR_HEADER") reference in the OkHttp client wiring below.
  factory<Interceptor>(named(INTERCEPTOR_HEADER_QUALIFIER)) {
    // Although declared as a factory, this is resolved only while the single OkHttpClient is
    // built, so in practice one instance serves all store requests.
    HeaderInterceptor(
      provider = get<HeadersProvider>(named(HEADERS_PROVIDER_QUALIFIER)),
    )
  }

  // Unqualified, so any get<UserCountryIsoProvider>() in the graph receives a new
  // UserCountryIsoProviderImpl from here.
  factory<UserCountryIsoProvider> {
    UserCountryIsoProviderImpl(
      checkoutStore = get(),
      countryManager = get(),
    )
  }

  // Store OkHttpClient.
  single<OkHttpClient>(named("OKHTTP_FOR_STORE")) {
    // OkHttp runs application interceptors in the order added, so the no-connection interceptor
    // sees each request first and the HTTP-requests interceptor sees it last, after the headers
    // are added. All three timeouts are read from TimeoutConfig as seconds.
    OkHttpClient.Builder()
        .addInterceptor(get<Interceptor>(named("INTERCEPTOR_NO_CONNECTION")))
        .addInterceptor(get<Interceptor>(named(INTERCEPTOR_HEADER_QUALIFIER)))
        .addInterceptor(get<Interceptor>(named("INTERCEPTOR_HTTP_REQUESTS")))
        .writeTimeout(get<TimeoutConfig>().writeTimeout(), TimeUnit.SECONDS)
        .readTimeout(get<TimeoutConfig>().readTimeout(), TimeUnit.SECONDS)
        .connectTimeout(get<TimeoutConfig>().connectTimeout(), TimeUnit.SECONDS)
        .build()
  }

  single<Retrofit>(named(HOME_RETROFIT_QUALIFIER)) {
    // Retrofit rejects a base URL whose path does not end in "/", and relative endpoint paths
    // resolve under the versioned segment.
    Retrofit.Builder()
        .baseUrl("https://ecom-prod-core.store.example/v1/")
        .addConverterFactory(MoshiConverterFactory.create(get()))
        .client(get(named("OKHTTP_FOR_STORE")))
        .build()
  }
  // create returns a proxy implementing the interface; as a single it is created once and reused.
  single<StoreHomeApi> {
    get<Retrofit>(named(HOME_RETROFIT_QUALIFIER)).create(StoreHomeApi::class.java)
  }

  single<Retrofit>(named(PRODUCTS_RETROFIT_QUALIFIER)) {
    Retrofit.Builder()
        .baseUrl("https://ecom-prod-product.store.example/v1/")
        .addConverterFactory(MoshiConverterFactory.create(get()))
        .client(get(named("OKHTTP_FOR_STORE")))
        .build()
  }
  single<StoreProductsApi> {
    get<Retrofit>(named(PRODUCTS_RETROFIT_QUALIFIER)).create(StoreProductsApi::class.java)
  }
  // StoreProductsApi, StoreProductDetailService, ProductFilterApi and WishlistApi all share this
  // one products Retrofit and its base URL.
  single<StoreProductDetailService> {
    get<Retrofit>(named(PRODUCTS_RETROFIT_QUALIFIER))
        .create(StoreProductDetailService::class.java)
  }
  single<ProductFilterApi> {
    get<Retrofit>(named(PRODUCTS_RETROFIT_QUALIFIER)).create(ProductFilterApi::class.java)
  }

  // Bound to the home Retrofit, so address calls go to the same host as StoreHomeApi and
  // PaymentApi.
  single<StoreAddressApi> {
    get<Retrofit>(named(HOME_RETROFIT_QUALIFIER)).create(StoreAddressApi::class.java)
  }

  single<Retrofit>(named(CART_RETROFIT_QUALIFIER)) {
    Retrofit.Builder()
        .baseUrl("https://ecom-prod-cart.store.example/v1/")
        .addConverterFactory(MoshiConverterFactory.create(get()))
        .client(get(named("OKHTTP_FOR_STORE")))
        .build()
  }
  single<StoreCartApi> {
    get<Retrofit>(named(CART_RETROFIT_QUALIFIER)).create(StoreCartApi::class.java)
  }

  // Only CouponApi is created from this instance.
  single<Retrofit>(named(CHECKOUT_RETROFIT_QUALIFIER)) {
    Retrofit.Builder()
        .baseUrl("https://ecom-prod-discounts.store.example/v1/")
        .addConverterFactory(MoshiConverterFactory.create(get()))
        .client(get(named("OKHTTP_FOR_STORE")))
        .build()
  }
  single<CouponApi> {
    get<Retrofit>(named(CHECKOUT_RETROFIT_QUALIFIER)).create(CouponApi::class.java)
  }

  single<Retrofit>(named(DELIVERY_RETROFIT_QUALIFIER)) {
    Retrofit.Builder()
        .baseUrl("https://ecom-prod-delivery.store.example/v1/")
        .addConverterFactory(MoshiConverterFactory.create(get()))
        .client(get(named("OKHTTP_FOR_STORE")))
        .build()
  }
  single<DeliveryCarriersApi> {
    get<Retrofit>(named(DELIVERY_RETROFIT_QUALIFIER)).create(DeliveryCarriersApi::class.java)
  }

  single<Retrofit>(named(ORDERS_RETROFIT_QUALIFIER)) {
    Retrofit.Builder()
        .baseUrl("https://ecom-prod-orders.store.example/v1/")
        .addConverterFactory(MoshiConverterFactory.create(get()))
        .client(get(named("OKHTTP_FOR_STORE")))
        .build()
  }
  single<StoreOrderApi> {
    get<Retrofit>(named(ORDERS_RETROFIT_QUALIFIER)).create(StoreOrderApi::class.java)
  }

  // Payment API is served by the home service (same base URL as RETROFIT_HOME).
  single<PaymentApi> {
    get<Retrofit>(named(HOME_RETROFIT_QUALIFIER)).create(PaymentApi::class.java)
  }

  // Wishlist API is served by the product service (same retrofit instance as
  // the store products client).
  single<WishlistApi> {
    get<Retrofit>(named(PRODUCTS_RETROFIT_QUALIFIER)).create(WishlistApi::class.java)
  }
}

/**
 * Returns the same module object on every call, so loading it twice registers identical
 * definitions.
 */
fun getModule() = storeModule
