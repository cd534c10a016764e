// Stand-in for the goSell payment SDK (company.tap.gosellapi, not served): the app starts it with its key; nothing
// is kept, as no session is ever paid here.
package company.tap.gosellapi

import android.content.Context

object GoSellSDK {
    @JvmStatic fun init(context: Context, key: String, packageName: String) {}
}
