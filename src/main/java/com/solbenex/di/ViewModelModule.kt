/*
 * Gathers the view model and presenter definitions listed here into one Koin module, exposed
 * through ViewModelModule.getModule. Most entries pass an object whose invoke fits Koin's
 * definition type Scope.(ParametersHolder) -> T, because Kotlin treats a function with a receiver
 * and one taking that receiver first as interchangeable. Two entries use inline lambdas instead.
 * The viewModel DSL registers each as a factory, and Android's ViewModel store keeps what it
 * creates, so invoke runs again only when a store has no such instance.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.giftcards.list.detail.received.ReceivedDetailPresenter
import com.solbenex.ui.features.userprofile.giftcards.list.detail.received.ReceivedDetailView
import com.solbenex.ui.features.userprofile.edit.email.UpdateEmailView
import com.solbenex.ui.features.userprofile.edit.email.UpdateEmailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Built once when the file's properties are initialized; getModule hands back this same instance
 * on every call.
 */
private val module = module {

    viewModel(definition = UserRewardsViewModelDefinition)

    viewModel(definition = ChooseBranchViewModelDefinition)

    viewModel(definition = LocationViewModelDefinition)

    viewModel(definition = ChangePhotoViewModelDefinition)

    // Inside the lambda, each get() is resolved from the declared type of the constructor
    // parameter it fills, so each argument is looked up by its own type.
    viewModel { UpdateEmailViewModel<UpdateEmailView>(get(), get()) }

    viewModel(definition = NeighborhoodViewModelDefinition)

    viewModel(definition = CreditCardsViewModelDefinition)

    viewModel(definition = SaveCardViewModelDefinition)

    viewModel(definition = PaymentViewModelDefinition)

    viewModel(definition = GiftCardBrowseViewModelDefinition)

    viewModel(definition = GiftCardBuyViewModelDefinition)

    viewModel(definition = RewardsViewModelDefinition)

    viewModel(definition = RewardInfoViewModelDefinition)

    viewModel(definition = RedeemRewardViewModelDefinition)

    viewModel(definition = AddressListViewModelFactory)
    viewModel(definition = AddressEditViewModelFactory)
    viewModel(definition = CarsListViewModelDefinition)
    viewModel(definition = CarDetailViewModelDefinition)
    viewModel(definition = AddressLocationViewModelDefinition)
    viewModel(definition = PlaceOrderViewModelDefinition)
    viewModel(definition = GiftCardPaymentViewModelFactory)
    viewModel(definition = GiftCardBrowseSectionViewModelFactory)
    viewModel(definition = GiftCardConfirmationViewModelFactory)
    viewModel(definition = GiftCardListViewModelFactory)
    viewModel(definition = SentGiftCardDetailViewModelFactory)
    viewModel { ReceivedDetailPresenter<ReceivedDetailView>(get(), get()) }
    viewModel(definition = ReferralViewModelFactory)
    viewModel(definition = NotificationsViewModelFactory)
    viewModel(definition = NotificationItemFactory)
    viewModel(definition = BranchListViewModelFactory)
    viewModel(definition = CustomerViewModelFactory)

}

object ViewModelModule { fun getModule(): Module = module }
