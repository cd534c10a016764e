package com.solbenex.di

import com.solbenex.cofe.ui.CofeViewModel
import com.solbenex.cofe.ui.choosebranch.ChooseBranchViewModel
import com.solbenex.cofe.ui.map.CofeMapViewModel
import com.solbenex.cofe.ui.notification.NotificationViewModel
import com.solbenex.ui.features.checkout.placeorder.PlaceOrderVM
import com.solbenex.ui.features.giftcard.browse.GiftCardBrowsePresenter
import com.solbenex.ui.features.giftcard.browse.section.CollectionGiftCardPresenter
import com.solbenex.ui.features.giftcard.buy.BuyGiftCardPresenter
import com.solbenex.ui.features.giftcard.confirmation.ConfirmationGiftCardPresenter
import com.solbenex.ui.features.giftcard.payment.GiftCardPaymentPresenter
import com.solbenex.ui.features.payment.CountryViewModel
import com.solbenex.ui.features.rewards.RewardsPresenter
import com.solbenex.ui.features.rewards.info.RewardInfoViewModel
import com.solbenex.ui.features.rewards.redeem.RedeemRewardVM
import com.solbenex.ui.features.userprofile.addresses.list.AddressesListViewModel
import com.solbenex.ui.features.userprofile.addresses.location.LocationPresenter
import com.solbenex.ui.features.userprofile.addresses.neighborhood.NeighborhoodViewModel
import com.solbenex.ui.features.userprofile.addresses.saveedit.AddressEditViewModel
import com.solbenex.ui.features.userprofile.cards.CardsListVM
import com.solbenex.ui.features.userprofile.cards.save.SaveCardPresenter
import com.solbenex.ui.features.userprofile.cars.detail.CarDetailsViewModel
import com.solbenex.ui.features.userprofile.cars.list.CarListViewModel
import com.solbenex.ui.features.userprofile.edit.changephoto.ImageCropPresenter
import com.solbenex.ui.features.userprofile.giftcards.list.GiftCardListPresenter
import com.solbenex.ui.features.userprofile.giftcards.list.detail.sent.SentDetailPresenter
import com.solbenex.ui.features.userprofile.notifications.NotificationsPresenter
import com.solbenex.ui.features.userprofile.referral.ReferralPresenter

import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Registers the profile-related screens as factories in the root scope
internal val ProfileModuleDefinition: Module.() -> Unit = {
    val AddressListViewModelFactory: Definition<AddressesListViewModel> = {
        AddressesListViewModel(get(), get(), get(), get())
    }

    val AddressSaveEditViewModelFactory: Definition<AddressEditViewModel> = {
        AddressEditViewModel(get(), get(), get(), get(), get(), get())
    }

    val CarsListViewModelDefinition: Definition<CarListViewModel> = {
        CarListViewModel(get(), get())
    }

    val CarDetailViewModelDefinition: Definition<CarDetailsViewModel> = {
        CarDetailsViewModel(get(), get(), get(), get())
    }

    val LocationViewModelDefinition2: Definition<LocationPresenter> = {
        LocationPresenter(get(), get())
    }

    val PlaceOrderViewModelDefinition: Definition<PlaceOrderVM> = {
        PlaceOrderVM(get(), get(), get(), get(), get(), get(), get(), get())
    }

    val RewardsViewModelDefinition: Definition<RewardsPresenter> = {
        RewardsPresenter(get(), get())
    }

    val RewardInfoViewModelDefinition: Definition<RewardInfoViewModel> = {
        RewardInfoViewModel(get(), get(), get(), get(), get(), get())
    }

    val RedeemRewardViewModelDefinition: Definition<RedeemRewardVM> = {
        RedeemRewardVM(get(), get())
    }

    val UserRewardsViewModelDefinition: Definition<com.solbenex.ui.features.userprofile.rewards.RewardsPresenter> = {
        com.solbenex.ui.features.userprofile.rewards.RewardsPresenter(get(), get(), get(), get())
    }

    val ChooseBranchViewModelDefinition: Definition<ChooseBranchViewModel> = {
        ChooseBranchViewModel(get(), get())
    }

    val LocationViewModelDefinition: Definition<com.solbenex.ui.features.geolocation.location.LocationPresenter> = {
        com.solbenex.ui.features.geolocation.location.LocationPresenter(get(), get())
    }

    val ChangePhotoViewModelDefinition: Definition<ImageCropPresenter> = {
        ImageCropPresenter(get())
    }

    val NeighborhoodViewModelDefinition: Definition<NeighborhoodViewModel> = {
        NeighborhoodViewModel(get(), get(), get())
    }

    val CreditCardsViewModelDefinition: Definition<CardsListVM> = {
        CardsListVM(get(), get(), get(), get(), get())
    }

    val SaveCardViewModelDefinition: Definition<SaveCardPresenter> = {
        SaveCardPresenter(get(), get(), get())
    }
    
    val PaymentViewModelDefinition: Definition<CountryViewModel> = {
       CountryViewModel(get())
    }
     
     val GiftCardBrowseViewModelDefinition: Definition<GiftCardBrowsePresenter> = {
        GiftCardBrowsePresenter(get(), get())
    }
    
    val GiftCardBuyViewModelDefinition: Definition<BuyGiftCardPresenter> = {
       BuyGiftCardPresenter(get(), get(), get())
    }
    
    val GiftCardPaymentViewModelFactory: Definition<GiftCardPaymentPresenter> = {
       GiftCardPaymentPresenter(get(), get(), get(), get(), get())
    }

    val GiftCardBrowseSectionViewModelFactory: Definition<CollectionGiftCardPresenter> = {
        CollectionGiftCardPresenter(get(), get())
    }

    val GiftCardConfirmationViewModelFactory: Definition<ConfirmationGiftCardPresenter> = {
        ConfirmationGiftCardPresenter(get(), get())
    }

    val GiftCardListViewModelFactory: Definition<GiftCardListPresenter> = {
        GiftCardListPresenter(get(), get())
    }

    val SentGiftCardDetailViewModelFactory: Definition<SentDetailPresenter> = {
        SentDetailPresenter(get(), get(), get())
    }

    val ReferralViewModelFactory: Definition<ReferralPresenter> = {
        ReferralPresenter(get(), get())
    }

    val NotificationsViewModelFactory: Definition<NotificationsPresenter> = {
        NotificationsPresenter(get())
    }

    val NotificationItemFactory: Definition<NotificationViewModel> = {
        NotificationViewModel(get())
    }

    val BranchListViewModelFactory: Definition<CofeMapViewModel> = {
        CofeMapViewModel(get(), get(), get())
    }

    val CustomerViewModelFactory: Definition<CofeViewModel> = {
        CofeViewModel(get(), get() ,get())
    }

    factory(qualifier = null, definition = AddressListViewModelFactory)

    factory(qualifier = null, definition = AddressSaveEditViewModelFactory)

    factory(qualifier = null, definition = CarsListViewModelDefinition)

    factory(qualifier = null, definition = CarDetailViewModelDefinition)

    factory(qualifier = null, definition = LocationViewModelDefinition2)

    factory(qualifier = null, definition = PlaceOrderViewModelDefinition)

    factory(qualifier = null, definition = RewardsViewModelDefinition)

    factory(qualifier = null, definition = RewardInfoViewModelDefinition)

    factory(qualifier = null, definition = RedeemRewardViewModelDefinition)

    factory(qualifier = null, definition = UserRewardsViewModelDefinition)

    factory(qualifier = null, definition = ChooseBranchViewModelDefinition)

    factory(qualifier = null, definition = LocationViewModelDefinition)

    factory(qualifier = null, definition = ChangePhotoViewModelDefinition)

    factory(qualifier = null, definition = NeighborhoodViewModelDefinition)

    factory(qualifier = null, definition = CreditCardsViewModelDefinition)

    factory(qualifier = null, definition = SaveCardViewModelDefinition)
    
    factory(qualifier = null, definition = PaymentViewModelDefinition)
    
    factory(qualifier = null, definition = GiftCardBrowseViewModelDefinition)
    
    factory(qualifier = null, definition = GiftCardBuyViewModelDefinition)
    
    factory(qualifier = null, definition = GiftCardPaymentViewModelFactory)
    
    factory(qualifier = null, definition = GiftCardConfirmationViewModelFactory)

    factory(qualifier = null, definition = GiftCardBrowseSectionViewModelFactory)

    factory(qualifier = null, definition = GiftCardListViewModelFactory)

    factory(qualifier = null, definition = SentGiftCardDetailViewModelFactory)

    factory(qualifier = null, definition = ReferralViewModelFactory)

    factory(qualifier = null, definition = NotificationsViewModelFactory)

    factory(qualifier = null, definition = NotificationItemFactory)

    factory(qualifier = null, definition = BranchListViewModelFactory)

    factory(qualifier = null, definition = CustomerViewModelFactory)

}
