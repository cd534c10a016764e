/*
 * Builds the SDK-scoped HTTP stack. An OkHttp client sends every request and response line to the
 * injected Logger, and a Retrofit TabbyService is created on that client, using Gson for
 * conversion.
 */
package ai.tabby.android.internal.di.module

import ai.tabby.android.di.SdkScope
import ai.tabby.android.internal.logger.Logger
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import order.Environment
import order.TabbyService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class NetworkModule {
    @Provides
    @SdkScope
    fun provideOkHttpClient(logger: Logger): OkHttpClient {
        // Each HTTP log line goes to verbose under tag "Net"; with AndroidLogger this becomes
        // "TbyNet".
        val loggingInterceptor = HttpLoggingInterceptor { logger.verbose("Net") { it } }
        // BODY level logs the request and response lines, headers and bodies of every call.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @SdkScope
    fun provideTabbyService(
        okHttpClient: OkHttpClient
    ): TabbyService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Environment.PROD.value)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TabbyService::class.java)
    }
}
