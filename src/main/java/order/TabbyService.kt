/*
 * One suspending POST creates a checkout session; the Authorization value is sent exactly as the
 * caller gives it.
 */
package order

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The Tabby checkout REST service (Retrofit). */
internal interface TabbyService {
    @POST("api/v2/checkout")
    suspend fun createSession(
        @Header("Authorization") authorization: String,
        @Body body: CheckoutPayloadDto,
    ): CheckoutSessionDto
}
