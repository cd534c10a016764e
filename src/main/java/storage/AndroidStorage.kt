package storage

import android.content.Context
import com.google.gson.Gson

/**
 * The app's general key-value storage on the device (the session module's single; checkout
 * resolves it through AndroidStorageResolver).
 */
class AndroidStorage(context: Context) : PreferenceKeyValueStore(context, "android_storage", Gson())
