package ai.tabby.android.di

import gateway.PaymentGateway

/** The SDK's Dagger component (AppComponent is its generated form): hands out the gateway. */
internal interface FlowComponent {
    val flowComponent: PaymentGateway
}
