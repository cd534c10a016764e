// Stand-in for the goSell payment SDK (company.tap.gosellapi, not served): keeps the key it is started with.
package company.tap.gosellapi

import android.content.Context

object GoSellSDK {
    @JvmStatic var secretKey: String? = null
        private set
    @JvmStatic var appId: String? = null
        private set

    @JvmStatic fun init(context: Context, key: String, packageName: String) {
        secretKey = key
        appId = packageName
    }
}
