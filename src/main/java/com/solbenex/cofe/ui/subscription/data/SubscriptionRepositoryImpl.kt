/*
 * Serves subscription features by sending GraphQL queries and mutations through NetworkHandler and
 * turning each response into a CofeResult. Every method takes the same path: it builds Apollo
 * input types from its request, passes them to networkHandler.query or mutate with a lambda, and
 * inside that lambda either picks a domain failure for null or empty data or hands the data to one
 * of the injected mappers. The class holds no mutable state, so its methods can be called in any
 * order. In Apollo, Optional.present sends a value even when it is null, while
 * Optional.presentIfNotNull leaves a null value out of the request.
 */
package com.solbenex.cofe.ui.subscription.data

import app.graphql.types.AvailableLanguage
import app.graphql.types.CSubscriptionOrderFilters
import app.graphql.types.CSubscriptionStatus
import app.graphql.types.CouponValidationError
import app.graphql.types.GisLocationInput
import app.graphql.types.LocalizedStringInput
import app.graphql.types.PaymentMethodInput
import app.graphql.types.PaymentScheme
import app.graphql.types.RefreshPagingInput
import app.graphql.types.SubscriptionCouponValidityInput
import app.graphql.types.SubscriptionFilters
import app.graphql.types.CSubscriptionMenuItemFilters as SubscriptionMenuItemFilters
import app.graphql.types.SubscriptionOrderInput
import app.graphql.types.SubscriptionOrderItemInput
import app.graphql.types.WeeklyOfferFilters
import graphql2.CancelSubscriptionCustomerAutoRenewal as CancelSubscriptionAutoRenewalMutation
import app.graphql2.CouponQuery
import app.graphql2.FetchSubscriptionCheckoutQuery
import app.graphql2.GetAllSubscriptionUsageQuery
import app.graphql2.GetCSubscriptionBrandsQuery
import queries.GetCSubscriptionCustomerHistoryQuery
import app.graphql2.GetCSubscriptionCustomerOverviewQuery
import app.graphql2.GetCSubscriptionMenuItemsByFiltersQuery
import app.graphql2.GetCSubscriptionOrdersWithFiltersQuery
import app.graphql2.GetCSubscriptionWeeklyOffersByFiltersQuery
import app.graphql2.GetCSubscriptionsByFiltersQuery
import app.graphql2.GetCommonContentCategoryBySlugQuery
import app.graphql2.GetCupsByLocationForQuickOrderQuery
import app.graphql2.GetSubscriptionDetailQuery
import app.graphql2.RenewRedeemedSubscriptionNowMutation
import app.graphql2.SubscriptionOrderCreateMutation
import app.network.AppFailure
import com.apollographql.apollo3.api.Optional
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.orZero
import com.telvinia.core.ext.isTrue
import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.TurkishLanguage
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.cofe.ui.checkout.CouponStatus
import com.solbenex.cofe.ui.subscription.domain.BrandsResponse
import com.solbenex.cofe.ui.subscription.domain.CancelFailure
import com.solbenex.cofe.ui.subscription.domain.CodeFailure
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionBrandsUseCase
import com.solbenex.cofe.ui.subscription.domain.PlaceOrderUseCase
import com.solbenex.cofe.ui.subscription.domain.QuickOrderRequest
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCheckoutUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCouponUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionDomainFailure
import com.solbenex.cofe.ui.subscription.domain.SubscriptionGeneralFailure
import com.solbenex.cofe.ui.subscription.domain.SubscriptionDetailFailure
import com.solbenex.cofe.ui.subscription.domain.SubscriptionLanding
import com.solbenex.cofe.ui.subscription.domain.SubscriptionSearchFailure
import com.solbenex.cofe.ui.subscription.model.CommonContentItem
import com.solbenex.cofe.ui.subscription.model.CouponApplyStatus
import com.solbenex.cofe.ui.subscription.model.MySubscriptionInfo
import com.solbenex.cofe.ui.subscription.model.Subscription
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckout
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckoutOrder
import com.solbenex.cofe.ui.subscription.model.SubscriptionMenuItem
import com.solbenex.cofe.ui.subscription.model.SubscriptionOfferItem
import com.solbenex.cofe.ui.subscription.model.SubscriptionPaymentStatus
import com.solbenex.cofe.ui.subscription.model.SubscriptionQuickOrder
import com.solbenex.cofe.ui.subscription.model.SubscriptionRedeemed
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsage
import com.solbenex.cofe.ui.subscription.usage.SubscriptionUsageUseCase
import com.solbenex.cofe.ui.subscription.usage.UsageError

/**
 * Remote data source whose only collaborators are the network handler and the mappers set in the
 * constructor. Each mapper turns one response shape into a model; subscriptionUsageMapper is an
 * OrderHistoryMapper and produces SubscriptionUsage values.
 */
class SubscriptionRepositoryImpl(
    private val networkHandler: NetworkHandler,
    private val subscriptionCheckoutMapper: SubscriptionCheckoutMapper,
    private val subscriptionLandingMapper: SubscriptionMapper,
    private val subscriptionCheckoutOrderMapper: SubscriptionOrderMapper,
    private val subscriptionDetailMapper: SubscriptionDetailMapper,
    private val subscriptionUsageMapper: OrderHistoryMapper,
    private val subscriptionOffersMapper: SubscriptionOfferMapper,
    private val mySubscriptionInfoMapper: SubscriptionDataMapper,
    private val subscriptionBrandsMapper: SubscriptionBrandsMapper,
    private val subscriptionRedeemedMapper: SubscriptionRedeemedMapper,
    private val contentMapper: RemoteContentItemMapper,
    private val subscriptionMenuItemMapper: SubscriptionMenuItemMapper,
    private val subscriptionHistoryMapper: SubscriptionHistoryMapper,
    private val subscriptionCouponMapper: CouponMapper,
) : SubscriptionRemoteDataSource {

    /**
     * Loads the subscriptions for a country with GetSubscriptionDetailQuery. A null
     * allSubscriptionUsageValue gives GenericSubscriptionFailure, while an empty list succeeds
     * with no items.
     */
    override suspend fun getSubscriptions(countryId: String): CofeResult<Failure, List<Subscription>> {
        val query = GetSubscriptionDetailQuery(countryId)
        return networkHandler.query(query, { result ->

            if (result.allSubscriptionUsageValue == null)
                CofeResult.ErrorResult(SubscriptionGeneralFailure.GenericSubscriptionFailure)
            else {
                // Null entries are dropped before mapping, so a response of [a, null, b] yields
                // two subscriptions, each built from that entry's overview.
                val subscriptions = result.allSubscriptionUsageValue?.filterNotNull()?.map {
                    subscriptionDetailMapper.mapSubscriptionDetail(it.overview)
                }
                CofeResult.SuccessResult(subscriptions ?: emptyList())
            }

        })
    }

    /**
     * Fetches usage for one subscription in a country and maps only the first usage entry. The
     * subscription id is wrapped with Optional.present, so a null id is still sent as an explicit
     * null.
     */
    override suspend fun getSubscriptionUsage(subscriptionRequest: SubscriptionUsageUseCase.SubscriptionUsageRequest): CofeResult<Failure, SubscriptionUsage> {
        val query = GetAllSubscriptionUsageQuery(
            subscriptionRequest.countryId,
            Optional.present(subscriptionRequest.subscriptionId)
        )
        // The empty check uses a safe call, so a null list is not caught there and falls through
        // to the explicit null check. Both null and empty give UnknownError, which keeps first()
        // from ever seeing an empty list.
        return networkHandler.query(query, { result ->

            if (result.getAllSubscriptionUsage?.isEmpty().isTrue()
                || result.getAllSubscriptionUsage == null
            )
                CofeResult.ErrorResult(UsageError.UnknownError)
            else
                CofeResult.SuccessResult(subscriptionUsageMapper.toOrderHistory(result.getAllSubscriptionUsage.first()))

        })
    }

    /**
     * Lists the cups for quick ordering near the caller's location for one subscription. The
     * request's longitude and latitude are copied into a GisLocationInput.
     */
    override suspend fun getQuickOrders(param: QuickOrderRequest): CofeResult<Failure, List<SubscriptionQuickOrder>> {
        val location = GisLocationInput(
            longitude = param.location.longitude,
            latitude = param.location.latitude,
        )

        val query = GetCupsByLocationForQuickOrderQuery(
            subscriptionId = param.subscriptionId, location = location
        )

        // A null getCupsByLocationForQuickOrder gives GenericFailure. Otherwise the whole list
        // goes to mapQuickOrders.
        return networkHandler.query(query = query, { result ->

            if (result.getCupsByLocationForQuickOrder == null) CofeResult.ErrorResult(SubscriptionDomainFailure.GenericFailure)
            else {
                val cups = subscriptionDetailMapper.mapQuickOrders(result.getCupsByLocationForQuickOrder)
                CofeResult.SuccessResult(cups)
            }

        })
    }

    /**
     * Checks a subscription coupon code for a country and brand. The brand id is always sent, as
     * an explicit null when it is absent.
     */
    override suspend fun applyCoupon(params: SubscriptionCouponUseCase.SubscriptionCouponRequest): CofeResult<Failure, CouponApplyStatus> {
        val coupon = SubscriptionCouponValidityInput(
            code = params.code,
            countryIso = params.countryIsoCode,
            brandId = Optional.present(params.brandId)
        )
        val query = CouponQuery(coupon)
        // A validation error is still returned as SuccessResult, so callers read the outcome from
        // CouponApplyStatus.status and do not treat it as a network failure.
        return networkHandler.query(query, { data ->


            val checkResult = data.checkSubscriptionCoupon
            // Each listed CouponValidationError maps to its own CouponStatus. Any other value,
            // including one the client does not know, falls to InvalidCoupon.
            if (checkResult.error != null) {
                CofeResult.SuccessResult(
                    CouponApplyStatus(
                        status = when (checkResult.error) {
                            CouponValidationError.COUPON_ALREADY_CONSUMED_BY_VENDOR -> CouponStatus.CouponAlreadyConsumedByVendor
                            CouponValidationError.CAN_NOT_BE_USED_WITH_REWARD_DISCOUNT -> CouponStatus.InapplicableByRewards
                            CouponValidationError.CAN_NOT_BE_USED_WITH_DISCOVERY_POINT -> CouponStatus.InapplicableByDiscovery
                            CouponValidationError.INVALID_COUPON_OR_INAPPLICABLE_PAYMENT_METHOD -> CouponStatus.InvalidCouponOrInapplicablePaymentMethod
                            CouponValidationError.INAPPLICABLE_BANK_OR_CARD_FOR_COUPON -> CouponStatus.InapplicableBankOrCardForCoupon
                            CouponValidationError.INAPPLICABLE_VENDOR_FOR_COUPON -> CouponStatus.InapplicableVendorForCoupon
                            CouponValidationError.UNEXPECTED_ERROR -> CouponStatus.InapplicableByUnknown
                            else -> CouponStatus.InvalidCoupon
                        }
                    )
                )
            } else CofeResult.SuccessResult(
                CouponApplyStatus(
                    subscriptionCouponMapper.mapCoupon(checkResult.coupon),
                    CouponStatus.Unknown
                )
            )
        })
    }

    /**
     * Loads the customer's subscription overview for the given argument. A null overview becomes
     * ServerFailure; otherwise mySubscriptionInfoMapper builds the MySubscriptionInfo.
     */
    override suspend fun getMySubscriptions(param: String): CofeResult<Failure, MySubscriptionInfo> {
        val query = GetCSubscriptionCustomerOverviewQuery(param)
        return networkHandler.query(query = query, { data ->

            if (data.getCSubscriptionCustomerOverview == null) CofeResult.ErrorResult(AppFailure.ServerFailure())
            else CofeResult.SuccessResult(mySubscriptionInfoMapper.mapSubscription(data.getCSubscriptionCustomerOverview))

        })

    }

    /**
     * Creates a subscription order from the use-case request, with optional payment method,
     * auto-renewal, credits and coupon.
     */
    override suspend fun placeOrder(order: PlaceOrderUseCase.SubscriptionOrderPlace): CofeResult<Failure, SubscriptionCheckoutOrder> {

        val mOrder = SubscriptionOrderItemInput(subscriptionId = order.id)
        // Stays null unless payment data is given. A null value is then omitted from the input
        // through presentIfNotNull.
        var paymentMethod: PaymentMethodInput? = null

        // A payment method is built when a payment name exists or the scheme is anything other
        // than UNKNOWN__. For example, a null name with UNKNOWN__ sends no payment method. A known
        // scheme with no name sends an English name that falls back to empty and omits the Arabic
        // name.
        if (order.paymentName != null || order.paymentMethodScheme != PaymentScheme.UNKNOWN__) {
            paymentMethod = PaymentMethodInput(
                paymentScheme = order.paymentMethodScheme,
                name = LocalizedStringInput(
                    en = order.paymentName?.en ?: "",
                    ar = Optional.presentIfNotNull(order.paymentName?.ar),
                ),
                imageUrl = Optional.presentIfNotNull(order.imageUrl),
                subText = Optional.presentIfNotNull(order.subText),
                sourceId = Optional.presentIfNotNull(order.sourceId),
                cvv = Optional.presentIfNotNull(order.cvv),
            )
        }

        // Only the item is required. Auto-renewal, credits, payment method and coupon are left out
        // of the request when they are null, so the server is not sent explicit nulls for them.
        val params = SubscriptionOrderInput(
            item = mOrder,
            autoRenewal = Optional.presentIfNotNull(order.isAutoRenewal),
            useCredits = Optional.presentIfNotNull(order.useCredits),
            paymentMethod = Optional.presentIfNotNull(paymentMethod),
            couponId = Optional.presentIfNotNull(order.couponId)
        )
        val mutation = SubscriptionOrderCreateMutation(params)
        // A null create result and a result carrying an error both become a plain ServerFailure,
        // so the server's error detail is not passed on. Only a result without an error reaches
        // mapCheckoutOrder.
        return networkHandler.mutate(mutation, { data ->

            if ((data.subscriptionOrderCreate == null) || (data.subscriptionOrderCreate.error != null)
            ) CofeResult.ErrorResult(AppFailure.ServerFailure())
            else CofeResult.SuccessResult(
                subscriptionCheckoutOrderMapper.mapCheckoutOrder(data.subscriptionOrderCreate)
            )

        })
    }

    /**
     * Reads the payment status of a subscription by querying its orders filtered on the
     * subscription id.
     */
    override suspend fun getPaymentStatus(param: String): CofeResult<Failure, SubscriptionPaymentStatus> {
        val filters = CSubscriptionOrderFilters(
            subscriptionId = Optional.present(param)
        )
        val query = GetCSubscriptionOrdersWithFiltersQuery(
            filters = Optional.presentIfNotNull(filters)
        )
        // A null or empty order list gives ServerFailure. Otherwise only the first order is
        // mapped, so with several orders returned, the others are ignored.
        return networkHandler.query(query = query, { data ->


            if (data.orderList == null || data.orderList.isEmpty().isTrue()
            ) CofeResult.ErrorResult(AppFailure.ServerFailure())
            else CofeResult.SuccessResult(
                subscriptionCheckoutOrderMapper.mapPaymentStatus(data.orderList.first())
            )
        })
    }

    /**
     * Runs the mutation that renews a redeemed subscription right away for the given id.
     */
    override suspend fun getRedeemedSubscription(param: String): CofeResult<Failure, SubscriptionRedeemed> {
        val mutation = RenewRedeemedSubscriptionNowMutation(param)
        // Success depends only on the status flag of the mutation result. When the flag is not
        // true, the result is EmptySubscriptionId rather than a server failure.
        return networkHandler.mutate(mutation, { data ->


            if (data.renewRedeemedSubscriptionNow.status.isTrue())
                CofeResult.SuccessResult(subscriptionRedeemedMapper.toRedeemed(data.renewRedeemedSubscriptionNow))
            else
                CofeResult.ErrorResult(SubscriptionDetailFailure.EmptySubscriptionId)


        })

    }

    /**
     * Fetches the weekly offers for a country, with the country id sent inside WeeklyOfferFilters.
     */
    override suspend fun getOfferItems(param: String): CofeResult<Failure, List<SubscriptionOfferItem>> {
        val filters = WeeklyOfferFilters(
            countryId = Optional.present(param)
        )
        val query = GetCSubscriptionWeeklyOffersByFiltersQuery(
            filters = Optional.present(filters)
        )
        // A null offer list is treated as empty, and an empty one returns ExpiredCodeFailure.
        // Callers therefore cannot tell "no offers" apart from a null field.
        return networkHandler.query(query, { data ->

            val result = data.offers ?: emptyList()
            if (result.isEmpty())
                CofeResult.ErrorResult(CodeFailure.ExpiredCodeFailure)
            else {
                val offers = subscriptionOffersMapper.toOffers(result)
                CofeResult.SuccessResult(offers)
            }

        })
    }

    /**
     * Builds the subscription landing list for a country, optionally narrowed to one brand.
     */
    override suspend fun getSubscriptionLanding(
        countryId: String,
        brandId: String
    ): CofeResult<Failure, SubscriptionLanding> {
        // The status filter is always ACTIVE, so inactive subscriptions are never requested here.
        val filters = SubscriptionFilters(
            countryId = countryId,
            status = Optional.presentIfNotNull(CSubscriptionStatus.ACTIVE)
        )
        // The brand filter is added only for a non-empty brandId. For example, "" queries every
        // active subscription in the country, while "b1" adds brandId b1 through a copy of the
        // filters.
        val query =
            GetCSubscriptionsByFiltersQuery(
                filters = Optional.present(
                    if (brandId.isNotEmpty())
                        filters.copy(brandId = Optional.present(brandId))
                    else filters
                )
            )

        // A null or empty list gives InvalidCodeFailure. Otherwise each entry is mapped with
        // toSubscription into a single SubscriptionLanding.
        return networkHandler.query(query, { result ->

            if (result.getCSubscriptionsByFilters?.isEmpty().isTrue() ||
                result.getCSubscriptionsByFilters == null
            )
                CofeResult.ErrorResult(CodeFailure.InvalidCodeFailure)
            else
                CofeResult.SuccessResult(
                    SubscriptionLanding(
                        subscriptions = result.getCSubscriptionsByFilters.map { subscriptionLandingMapper.toSubscription(it) }
                    )
                )

        })
    }

    /**
     * Fetches the checkout summary for a subscription before the order is placed, using the same
     * SubscriptionOrderInput type as placeOrder.
     */
    override suspend fun checkout(param: SubscriptionCheckoutUseCase.SubscriptionCheckoutInvoice): CofeResult<Failure, SubscriptionCheckout> {
        val item = SubscriptionOrderItemInput(subscriptionId = param.id)
        // useCredit is passed by position as the second argument. Both it and couponId use
        // Optional.present, so a null coupon is sent as an explicit null rather than omitted,
        // unlike placeOrder.
        val params = SubscriptionOrderInput(
            item,
            Optional.present(param.useCredit),
            couponId = Optional.present(param.couponId)
        )
        val query = FetchSubscriptionCheckoutQuery(input = params)
        // There is no failure branch here. requireNotNull throws IllegalArgumentException inside
        // the lambda when the checkout data is null, instead of returning an ErrorResult.
        return networkHandler.query(query, { data ->

            CofeResult.SuccessResult(
                subscriptionCheckoutMapper.mapCheckout(requireNotNull(data.fetchSubscriptionCheckoutData))
            )
        })
    }

    /**
     * Searches the subscription brands near a location for one page of results.
     */
    override suspend fun getBrands(param: GetSubscriptionBrandsUseCase.BrandsRequest): CofeResult<Failure, BrandsResponse> {
        // The app language picks the search-text language. Arabic maps to AR, Turkish to TR, and
        // every other language to EN.
        val queryLanguage = when (param.language) {
            ArabicLanguage -> AvailableLanguage.AR
            TurkishLanguage -> AvailableLanguage.TR
            else -> AvailableLanguage.EN
        }
        // A missing location, or a missing latitude or longitude, becomes zero through orZero, so
        // the query always carries a location.
        val location = GisLocationInput(
            latitude = param.location?.latitude.orZero(),
            longitude = param.location?.longitude.orZero(),
        )
        // The page number comes from the request, with a fixed page size of 20. For example,
        // pageNumber 2 requests page 2 holding up to 20 brands.
        val pagination = RefreshPagingInput(param.pageNumber, 20)
        val query = GetCSubscriptionBrandsQuery(
            countryId = param.countryId,
            searchText = Optional.present(param.searchText),
            searchTextLanguage = Optional.present(queryLanguage),
            location = location,
            paging = Optional.present(pagination)
        )
        // The response always succeeds here. The mapper receives subscriptionBrands as returned,
        // with no null or empty check in this class.
        return networkHandler.query(query, { data ->

            CofeResult.SuccessResult(subscriptionBrandsMapper.mapSubscriptionBrands(data.subscriptionBrands))
        })
    }

    /**
     * Loads content items for the given category slugs in a country. contentKeys is non-null, so
     * presentIfNotNull always sends the slugs, including an empty list.
     */
    override suspend fun getCommonContent(
        contentKeys: List<String>,
        countryId: String
    ): CofeResult<Failure, List<CommonContentItem>> {
        val query = GetCommonContentCategoryBySlugQuery(
            slugs = Optional.presentIfNotNull(contentKeys),
            countryId
        )
        // A null categoryAndContentItems gives UnknownCodeFailure. Otherwise each item's fields
        // are mapped, so an empty response succeeds with an empty list.
        return networkHandler.query(query, { data ->

            if (data.categoryAndContentItems == null)
                CofeResult.ErrorResult(CodeFailure.UnknownCodeFailure)
            else
                CofeResult.SuccessResult(
                    data.categoryAndContentItems.map {
                        contentMapper.mapContentItem(it.fields)
                    }
                )

        })
    }

    /**
     * Loads the menu items available under one subscription, filtered by its id.
     */
    override suspend fun getMenuItems(param: String): CofeResult<Failure, List<SubscriptionMenuItem>> {
        val filters = SubscriptionMenuItemFilters(
            subscriptionId = Optional.present(param)
        )
        val query = GetCSubscriptionMenuItemsByFiltersQuery(
            filters = Optional.present(filters)
        )
        // A null list is treated as empty, and an empty result returns EmptySearchQuery, so
        // callers see "no items" as that failure.
        return networkHandler.query(query, { data ->

            val result = data.getCSubscriptionMenuItemsByFilters ?: emptyList()
            if (result.isEmpty())
                CofeResult.ErrorResult(SubscriptionSearchFailure.EmptySearchQuery)
            else
                CofeResult.SuccessResult(result.map { subscriptionMenuItemMapper.toMenuItem(it) })
        })
    }


    /**
     * Sends the mutation that cancels the customer's subscription auto-renewal for the given
     * argument, and returns its boolean result directly as success, with no further checks.
     */
    override suspend fun checkSubscribable(param: String): CofeResult<Failure, Boolean> {
        return networkHandler.mutate(
            CancelSubscriptionAutoRenewalMutation(param),
            { data -> CofeResult.SuccessResult(data.cancelSubscriptionCustomerAutoRenewal) }
        )
    }

    /**
     * Reads the customer's subscription history.
     */
    override suspend fun getSubscriptionInfo(param: String): CofeResult<Failure, MySubscriptionInfo> {
        // Whether customerHistory is null or only its subscriptionInfo is null, the result is
        // NoActiveSubscriptionFailure. Only a present subscriptionInfo reaches the history mapper.
        return networkHandler.query(
            GetCSubscriptionCustomerHistoryQuery(param),
            { data ->
                val info = data.customerHistory?.subscriptionInfo
                if (info == null) CofeResult.ErrorResult(CancelFailure.NoActiveSubscriptionFailure)
                else CofeResult.SuccessResult(subscriptionHistoryMapper.mapSubscriptionHistory(info))
            }
        )
    }
}
