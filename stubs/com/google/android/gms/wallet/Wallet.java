// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served): Wallet, WalletOptions,
// PaymentsClient, the requests, PaymentData and AutoResolveHelper. Payments answer unpaid: isReadyToPay is false and
// loadPaymentData fails as declined.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    private Wallet() {}

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options);
    }

    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(int environment) { this.environment = environment; }

        public static final class Builder {
            private int environment = 3;

            public Builder setEnvironment(int environment) { this.environment = environment; return this; }

            public WalletOptions build() { return new WalletOptions(environment); }
        }
    }
}
