/*
 * Models each supported in-app link as a subclass of one sealed class, whose execute method
 * performs the navigation that link stands for. Callers build an instance and call executeIfValid,
 * which runs execute for every subclass except UnknownDeepLink; for that one it logs the stored
 * reason instead. Most links follow the same steps: read an "id"-style query parameter from the
 * Uri, pop the NavController back to navigation_home, then navigate by resource id, by generated
 * directions, or by a request handed to a Navigator. In most links a null controller, Uri or
 * parameter makes execute do nothing, but BranchListDeepLink, BranchDeepLink and StoreIdDeepLink
 * fall back to empty strings. Store and wallet links pop with state saving, so the tab that is
 * left keeps its own stack.
 */
package com.solbenex.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import navigation.Navigator
import app.navigation.navigateIfNotCurrent as safeNavigate
import com.telvinia.country.CountryManager
import com.telvinia.home.FulfillmentType
import com.telvinia.home.HomeNavDirections
import com.telvinia.store.ui.home.ProductListNavInfo
import com.telvinia.store.ui.home.model.SectionModule
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.cofe.navigation.MarketOffersNavRequest
import com.solbenex.cofe.navigation.OrderNavRequest
import com.solbenex.cofe.navigation.StoreCartNavRequest
import com.solbenex.cofe.navigation.StoreProductsNavRequest
import com.solbenex.cofe.navigation.StoreWishListNavRequest
import com.solbenex.cofe.ui.choosebranch.ChooseBranchFragmentArgs
import com.solbenex.cofe.ui.order.orders.OrdersPageType
import com.solbenex.cofe.ui.subscription.landingscreen.SubscriptionLandingDirections as SubscriptionLandingNavDirections
import timber.log.Timber

/**
 * Root of the closed set of links. The reason is only read by the base class's logging, and only
 * UnknownDeepLink overrides it.
 */
@Keep
internal sealed class DeepLink(open val reason: String = "") {

  /**
   * Logs at info level with the class name before running execute. An invalid link is never
   * executed, and its reason is logged at debug level.
   */
  fun executeIfValid() {
    if (isValid()) {
      Timber.i("Executing $this")
      execute()
    } else {
      Timber.d("$reason")
    }
  }

  abstract fun execute()

  /**
   * Validity depends only on the subclass. A link whose Uri is null, or lacks its parameter, still
   * counts as valid; its execute then returns without navigating.
   */
  fun isValid() = this !is UnknownDeepLink

  /**
   * Uses the simple class name only, so the log line in executeIfValid shows the kind of link but
   * never its Uri or ids.
   */
  override fun toString(): String = this.javaClass.simpleName

  /**
   * Stands for a link that could not be matched. isValid is false only for this type, so its empty
   * execute is never reached through executeIfValid.
   */
  @Keep
  internal class UnknownDeepLink(override val reason: String) : DeepLink(reason) {
    override fun execute() {
      // DO NOTHING
    }
  }

  // WALLET
  @Keep
  internal class WalletDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    override fun execute() {
      // As the bottom bar goes to a tab: the tab left keeps its own stack, under the wallet's.
      navController?.popBackStack(R.id.navigation_home, false, true)
      // After the pop, home is the top entry, and the wallet graph is pushed above it.
      navController?.navigate(R.id.walletNavigation)
    }
  }

  // REFERRAL
  @Keep
  internal class ReferralDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    override fun execute() {
      // Both referral links open the same destination. Neither one reads anything from a Uri.
      navController?.navigate(R.id.referralActivity)
    }
  }

  // REFERRAL CODE
  @Keep
  internal class ReferralCodeDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    override fun execute() {
      navController?.navigate(R.id.referralActivity)
    }
  }

  // GIFT CARDS
  @Keep
  internal class GiftCardsDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    override fun execute() {
      navController?.navigate(R.id.giftCardListActivity)
    }
  }


  @Keep
  internal class GiftCardRedeemLink(
    private val navController: NavController?,
    val uri: Uri?
  ) : DeepLink() {
    private companion object {
      private const val KEY_CODE = "code"
    }

    /**
     * Navigates only when the Uri has a "code" parameter, for example ?code=AB12 passes "AB12" to
     * the redeem destination. Without the parameter nothing happens and no error is logged.
     */
    override fun execute() {
      uri?.getQueryParameter(KEY_CODE)?.let { code ->
        val navDirection = NavGraphDirections.giftCardRedeem().setCode(code)
        navController?.navigate(navDirection)
      }
    }
  }

  // REWARDS
  @Keep
  internal class RewardsDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    override fun execute() {
      navController?.navigate(R.id.navigation_rewards)
    }
  }

  // PAYMENTS
  @Keep
  internal class PaymentDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    override fun execute() {
      navController?.navigate(R.id.cardsListActivity)
    }
  }

  // BRANDS
  @Keep
  internal class BrandDeepLink(
    private val navController: NavController?,
    val query: String?
  ) : DeepLink() {
    companion object {
      const val KEY_ID = "id"
    }

    // Splits a "key=value&key=value" string into a map, skipping entries without a value
    private fun toMap(queryString: String): Map<String, String> {
      val result = mutableMapOf<String, String>()
      // Worked example: "id=42&x&a=b=c" splits into "id=42", "x" and "a=b=c". "x" has one part and
      // is skipped, while "a=b=c" stores a→b and drops c. The result is {id=42, a=b}. A repeated
      // key keeps its last value, and "" gives an empty map.
      queryString.split("&").forEach {
        val pair = it.split("=").toTypedArray()
        if (pair.size >= 2) result[pair[0]] = pair[1]
      }
      return result
    }

    override fun execute() {
      // The query here is a raw string rather than a Uri, and null is treated as "". Without an
      // "id" entry there is no navigation. Otherwise the brand id goes into a
      // ChooseBranchFragmentArgs bundle for the global choose-branch action.
      toMap(query ?: "")[KEY_ID]?.let { brandId ->
        val navDirections = ChooseBranchFragmentArgs.Builder().setBrandId(brandId).build().toBundle()
        navController?.safeNavigate(R.id.action_global_choose_branch, navDirections)
      }
    }
  }

  // NOTIFICATIONS
  @Keep
  internal class NotificationsDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    override fun execute() {
      navController?.navigate(R.id.notificationFragment)
    }
  }

  @Keep
  internal class GiftCardStoreDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    override fun execute() {
      navController?.navigate(R.id.browseGiftCardActivity)
    }
  }

  @Keep
  internal class GooglePlayDeepLink(
    private val activity: Activity?,
    val uri: Uri?
  ) : DeepLink() {
    /**
     * The whole Uri is handed to the system in an ACTION_VIEW intent, so Android picks the app
     * that opens it. If the activity or the Uri is null, nothing starts.
     */
    override fun execute() {
      uri?.let {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, uri))
      }
    }
  }

  @Keep
  internal class CofeOrderDeepLink(
    private val navController: NavController?,
    val uri: Uri?
  ) : DeepLink() {
    companion object {
      const val KEY_ORDER_ID = "id"
    }

    /**
     * The two-argument pop discards the popped entries instead of saving them. It leaves home on
     * top, which is where the home action used next is defined.
     */
    override fun execute() {
      uri?.let {
        uri.getQueryParameter(KEY_ORDER_ID)?.let { orderId ->
          navController?.popBackStack(R.id.navigation_home, false)
          val orderTrackingDirections = HomeNavDirections.actionNavigationHomeToOrderTrackingFragment(orderId)
          navController?.safeNavigate(orderTrackingDirections)
        }
      }
    }
  }

  @Keep
  internal class SubscriptionDetailDeepLink(
    private val navController: NavController?,
    val uri: Uri?,
    private val countryManager: CountryManager
  ) : DeepLink() {
    companion object {
      const val KEY_SUBSCRIPTION_ID = "id"
    }

    override fun execute() {
      // The whole link is ignored when the selected country, or the default one, has subscriptions
      // disabled.
      if (countryManager.selectedCountryOrDefault.isSubscriptionEnabled) {
        uri?.let {
          uri.getQueryParameter(KEY_SUBSCRIPTION_ID)?.let { id ->
            navController?.popBackStack(R.id.navigation_home, false)
            val subscriptionLandingDirection = HomeNavDirections.actionGlobalSubscriptionFragment()
            navController?.safeNavigate(subscriptionLandingDirection)
            // Landing is pushed before detail, which gives the stack home → landing → detail, so
            // Back from detail returns to the landing screen.
            val subscriptionDetailFragmentDirection =
                SubscriptionLandingNavDirections.toSubscriptionDetailFragment(
                    id
                )
            navController?.safeNavigate(subscriptionDetailFragmentDirection)
          }
        }
      }
    }
  }

  @Keep
  internal class SubscriptionPlansDeepLink(
    private val navController: NavController?,
    val uri: Uri?,
    private val countryManager: CountryManager
  ) : DeepLink() {
    companion object {
      const val KEY_BRAND_ID = "id"
    }

    /**
     * Same gate and stack as the detail link. Here the "id" parameter, named as a brand id, opens
     * the buy-plan flow above the landing screen.
     */
    override fun execute() {
      if (countryManager.selectedCountryOrDefault.isSubscriptionEnabled) {
        uri?.let {
          uri.getQueryParameter(KEY_BRAND_ID)?.let { id ->
            navController?.popBackStack(R.id.navigation_home, false)
            val subscriptionLandingDirection = HomeNavDirections.actionGlobalSubscriptionFragment()
            navController?.safeNavigate(subscriptionLandingDirection)
            val buyPlanNavigation =
                SubscriptionLandingNavDirections.buyPlanNavigation(id)
            navController?.safeNavigate(buyPlanNavigation)
          }
        }
      }
    }
  }

  @Keep
  internal class SubscriptionLandingDeepLink(
    private val navController: NavController?,
    private val countryManager: CountryManager
  ) : DeepLink() {
    /**
     * Takes no Uri, so when subscriptions are enabled it always lands on the subscription screen
     * with only home beneath it.
     */
    override fun execute() {
      if (countryManager.selectedCountryOrDefault.isSubscriptionEnabled) {
        navController?.popBackStack(R.id.navigation_home, false)
        val subscriptionLandingDirection = HomeNavDirections.actionGlobalSubscriptionFragment()
        navController?.safeNavigate(subscriptionLandingDirection)
      }
    }
  }

  @Keep
  internal class OrderLandingDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    /**
     * Takes no Uri and always opens the orders page with the CofeOrder page type, on top of home.
     */
    override fun execute() {
      navController?.popBackStack(R.id.navigation_home, false)
      val orderFragmentDirection =
          HomeNavDirections.actionNavigationHomeToOrderFragment(OrdersPageType.CofeOrder)
      navController?.safeNavigate(orderFragmentDirection)
    }
  }

  @Keep
  internal class StoreOrderDetailDeepLink(
    private val navController: NavController?,
    private val cofeNavigator: Navigator,
    val uri: Uri?
  ) : DeepLink() {
    private companion object {
      const val ORDER_ID = "id"
    }

    /**
     * The Navigator receives the order id, the StoreOrder page type and the controller itself. For
     * that reason the controller must be non-null, and the pop runs before the request is made.
     */
    override fun execute() {
      uri?.let {
        uri.getQueryParameter(ORDER_ID)?.let { orderId ->
          navController?.let {
            navController.popBackStack(R.id.navigation_home, false)
            cofeNavigator.navigate(OrderNavRequest(orderId,
                                                   OrdersPageType.StoreOrder,
                                                   navController))
          }
        }
      }
    }
  }

  @Keep
  internal class StoreProductDetailDeepLink(
    private val navController: NavController?,
    val uri: Uri?
  ) : DeepLink() {
    private companion object {
      const val ID = "id"
      const val PRODUCT_ID = "productId"
    }

    override fun execute() {
      uri?.let {
        uri.getQueryParameter(ID)?.let { productId ->
          // The store's links go to the store as the bottom bar goes to a tab, saving the tab left:
          // home's stack is then never saved with the store's on it, which the home tab would show.
          navController?.popBackStack(R.id.navigation_home, false, true)
          // The Uri parameter is "id", but the store destination receives it under "productId", so
          // ?id=7 puts productId="7" in the bundle.
          val bundle =
              bundleOf(
                  PRODUCT_ID to productId
              )
          navController?.navigate(R.id.navigation_store, bundle)
        }
      }
    }
  }

  @Keep
  internal class StoreMarketplaceHomeDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    /**
     * Opens the store root with no arguments. The saving pop matches the other store links.
     */
    override fun execute() {
      navController?.popBackStack(R.id.navigation_home, false, true)
      navController?.navigate(R.id.navigation_store)
    }
  }

  @Keep
  internal class StoreBrandDeepLink(
    private val navController: NavController?,
    private val cofeNavigator: Navigator,
    val uri: Uri?
  ) : DeepLink() {
    private companion object {
      const val BRAND_ID = "id"
    }

    override fun execute() {
      uri?.let {
        uri.getQueryParameter(BRAND_ID)?.let { brandId ->
          navController?.let {
            navController.popBackStack(R.id.navigation_home, false, true)
            // The store root has to be on the stack before the product list request, so Back from
            // the list returns to the store. The id is sent as selectionId, and title is left
            // empty.
            navController.navigate(R.id.navigation_store)
            val productListNavRequest = ProductListNavInfo(
                moduleType = SectionModule.Brand,
                title = "",
                selectionId = brandId,
            )
            cofeNavigator.navigate(
                StoreProductsNavRequest(
                    productListNavInfo = productListNavRequest,
                    navController = navController
                )
            )
          }
        }
      }
    }
  }

  @Keep
  internal class StoreCategoryDeepLink(
    private val navController: NavController?,
    private val cofeNavigator: Navigator,
    val uri: Uri?
  ) : DeepLink() {
    private companion object {
      const val CATEGORY_ID = "id"
    }

    override fun execute() {
      uri?.let {
        // Only a present "id" parameter and a non-null controller lead to any navigation;
        // otherwise nothing changes on the stack.
        uri.getQueryParameter(CATEGORY_ID)?.let { categoryId ->
          navController?.let {
            navController.popBackStack(R.id.navigation_home, false, true)
            // Same sequence as the brand link. The category id is sent as selectionId under
            // SectionModule.Category.
            navController.navigate(R.id.navigation_store)
            val productListNavRequest = ProductListNavInfo(
                moduleType = SectionModule.Category,
                title = "",
                selectionId = categoryId,
            )
            cofeNavigator.navigate(
                StoreProductsNavRequest(
                    productListNavInfo = productListNavRequest,
                    navController = navController
                )
            )
          }
        }
      }
    }
  }

  @Keep
  internal class StoreSupplierDeepLink(
    private val navController: NavController?,
    private val cofeNavigator: Navigator,
    val uri: Uri?
  ) : DeepLink() {
    private companion object {
      const val SUPPLIER_ID = "id"
    }

    override fun execute() {
      uri?.let {
        uri.getQueryParameter(SUPPLIER_ID)?.let { supplierId ->
          navController?.let {
            navController.popBackStack(R.id.navigation_home, false, true)
            // Same sequence as the brand link. The supplier id is sent as selectionId under
            // SectionModule.Supplier.
            navController.navigate(R.id.navigation_store)
            val productListNavRequest = ProductListNavInfo(
                moduleType = SectionModule.Supplier,
                title = "",
                selectionId = supplierId,
            )
            cofeNavigator.navigate(
                StoreProductsNavRequest(
                    productListNavInfo = productListNavRequest,
                    navController = navController
                )
            )
          }
        }
      }
    }
  }

  @Keep
  internal class StoreWishlistDeepLink(
    private val navController: NavController?,
    private val cofeNavigator: Navigator
  ) : DeepLink() {
    /**
     * Unlike the other store links, this does not pop, so the wishlist request is pushed on
     * whatever stack is current.
     */
    override fun execute() {
      navController?.let {
        cofeNavigator.navigate(
            StoreWishListNavRequest(navController = navController)
        )
      }
    }
  }

  @Keep
  internal class StoreCartDeepLink(
    private val navController: NavController?,
    private val cofeNavigator: Navigator
  ) : DeepLink() {
    /**
     * Like the wishlist link, it makes no pop, and it does nothing when the controller is null.
     */
    override fun execute() {
      navController?.let {
        cofeNavigator.navigate(StoreCartNavRequest(navController = navController))
      }
    }
  }

  @Keep
  internal class BranchListDeepLink(
    private val navController: NavController?,
    private val uri: Uri?
  ) : DeepLink() {
    private companion object {
      private const val KEY_ID = "id"
      private const val KEY_REF_TYPE = "refType"
      private const val KEY_REF_ID = "refId"
    }

    /**
     * Each parameter defaults to "", so this link always navigates when the controller exists,
     * even with a null Uri. The values are read as id, refType, refId but passed to the action as
     * id, refId, refType.
     */
    override fun execute() {
      val id = uri?.getQueryParameter(KEY_ID) ?: ""
      val refType = uri?.getQueryParameter(KEY_REF_TYPE) ?: ""
      val refId = uri?.getQueryParameter(KEY_REF_ID) ?: ""

      navController?.popBackStack(R.id.navigation_home, false)
      val menuFragmentDirection =
          HomeNavDirections.actionNavigationHomeToBranchListFragment(id, refId, refType)
      navController?.safeNavigate(menuFragmentDirection)
    }
  }

  @Keep
  internal class OnDemandHomeDeepLink(
    private val navController: NavController?
  ) : DeepLink() {
    override fun execute() {
      navController?.popBackStack(R.id.navigation_home, false)
      navController?.navigate(R.id.navigation_home)
    }
  }

  @Keep
  internal class BranchDeepLink(
    private val navController: NavController?,
    private val uri: Uri?
  ) : DeepLink() {
    private companion object {
      private const val KEY_ID = "id"
      private const val KEY_FULFILLMENT_TYPE = "type"
    }

    override fun execute() {
      val id = uri?.getQueryParameter(KEY_ID) ?: ""
      val fulfillmentTypeString = uri?.getQueryParameter(KEY_FULFILLMENT_TYPE) ?: ""

      // The match is exact and case-sensitive: "EXPRESS_DELIVERY" maps to EXPRESS, while "pickup",
      // any unknown value or a missing parameter ("") maps to NONE.
      val fulfillmentType = when (fulfillmentTypeString) {
        "PICKUP" -> FulfillmentType.PICKUP
        "EXPRESS_DELIVERY" -> FulfillmentType.EXPRESS
        "CAR" -> FulfillmentType.CAR
        "DELIVERY" -> FulfillmentType.DELIVERY
        else -> FulfillmentType.NONE
      }

      navController?.popBackStack(R.id.navigation_home, false)
      // When "id" is missing, "" is passed as the brand location id, and the menu still opens with
      // the mapped fulfillment type.
      val menuFragmentDirection = HomeNavDirections.actionNavigationHomeToMenuFragment()
          .setBrandLocationId(id)
          .setFulfillmentType(fulfillmentType)
      navController?.safeNavigate(menuFragmentDirection)
    }
  }


  internal class StoreIdDeepLink(
    private val navController: NavController?,
    private val cofeNavigator: Navigator,
    private val uri: Uri?
  ) : DeepLink() {
    private companion object {
      const val KEY_ID = "id"
    }

    /**
     * The "id" parameter is passed as the offer id, and "" is used when it is missing. As in the
     * brand link, the store root is pushed before the request, so Back from the offers returns to
     * the store.
     */
    override fun execute() {
      navController?.let {
        val storeId = uri?.getQueryParameter(KEY_ID) ?: ""
        navController.popBackStack(R.id.navigation_home, false, true)
        navController.navigate(R.id.navigation_store)
        cofeNavigator.navigate(
            MarketOffersNavRequest(
                navController = navController,
                offerId = storeId
            )
        )
      }
    }
  }
}
