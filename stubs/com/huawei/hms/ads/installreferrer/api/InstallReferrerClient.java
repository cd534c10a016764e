/*
 * Stand-in for Huawei's ads-installreferrer (see InstallReferrerStateListener): a device without AppGallery,
 * so a connection always ends with SERVICE_UNAVAILABLE.
 */
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public abstract class InstallReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;

    /**
     * The context is ignored here, while the real builder keeps it to reach AppGallery's referrer
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer();

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient() {
                @Override
                public void startConnection(InstallReferrerStateListener listener) {
                    listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
                }

                @Override
                public void endConnection() {
                }

                @Override
                public ReferrerDetails getInstallReferrer() {
                    return new ReferrerDetails();
                }
            };
        }
    }
}
