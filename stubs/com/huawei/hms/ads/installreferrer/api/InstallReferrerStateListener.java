/*
 * Stand-in for Huawei's ads-installreferrer (served only from Huawei's own repository): the members that
 * Branch's StoreReferrerHuaweiAppGallery calls. The host's JVM verifies Branch's referrer classes eagerly and
 * needs these types to exist; they answer as a device without AppGallery does.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
