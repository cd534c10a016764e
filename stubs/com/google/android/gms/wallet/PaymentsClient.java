// Stand-in for Google Pay's PaymentsClient (play-services-wallet, not served): answers not ready and declined,
// unless a test's own call sets testReadyToPay / testPaymentDataJson.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** Set only by a test: whether Google Pay reports itself ready. */
    public static boolean testReadyToPay = false;
    /** Set only by a test: the PaymentData JSON a payment sheet returns; null means declined. */
    public static String testPaymentDataJson = null;

    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) { this.options = options; }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(testReadyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (testPaymentDataJson != null) return Tasks.forResult(PaymentData.fromJson(testPaymentDataJson));
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "Payment declined")));
    }
}
