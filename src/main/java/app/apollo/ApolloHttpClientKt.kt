/*
 * Extension functions that plug an OkHttp client or call factory into Apollo's client and
 * transport builders, and convert Apollo headers into OkHttp headers. Each builder extension
 * changes the builder in place and returns that same builder, so calls can be chained.
 */
package app.apollo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import okhttp3.Call
import okhttp3.Headers
import okhttp3.OkHttpClient

/**
 * Set OkHttpCall.Factory instance to ApolloClient
 */
public fun ApolloClient.Builder.withCallFactory(callFactory: Call.Factory): ApolloClient.Builder {
    return apply {
        // Only the HTTP engine is replaced; the web socket engine stays as the builder already had
        // it.
        this.httpEngine(DefaultHttpEngine(callFactory))
    }
}

/**
 * Set okHttp.Call.Factory instance to HttpNetworkTransport
 */
public fun HttpNetworkTransport.Builder.withHttpCallFactory(okHttpCallFactory: Call.Factory): HttpNetworkTransport.Builder {
    return apply {
        this.httpEngine(DefaultHttpEngine(okHttpCallFactory))
    }
}

/**
 * Set OkHttpClient instance to ApolloClient
 */
public fun ApolloClient.Builder.withOkHttpClient(okHttpClient: OkHttpClient): ApolloClient.Builder {
    return apply {
        this.httpEngine(DefaultHttpEngine(okHttpClient))
        // The same OkHttpClient also backs web sockets, so both engines share its configuration.
        this.webSocketEngine(DefaultWebSocketEngine(okHttpClient))
    }
}

/**
 * Set OkHttpClient instance to HttpNetworkTransport
 */
public fun HttpNetworkTransport.Builder.withOkHttpClientTransport(okHttpClient: OkHttpClient): HttpNetworkTransport.Builder {
    return apply {
        this.httpEngine(DefaultHttpEngine(okHttpClient))
    }
}

/**
 * Set OkHttpClient instance to WebSocketNetworkTransport
 */
public fun WebSocketNetworkTransport.Builder.withOkHttpClientWs(okHttpClient: OkHttpClient): WebSocketNetworkTransport.Builder {
    return apply {
        webSocketEngine(DefaultWebSocketEngine(okHttpClient))
    }
}

/**
 * Converts these headers into OkHttp headers.
 */
public fun List<HttpHeader>.buildHeaders(): Headers {
    // Adds each header in list order with add, so repeated names stay as separate entries; an
    // empty list yields empty headers.
    return Headers.Builder().apply {
        this@buildHeaders.forEach {
            add(it.name, it.value)
        }
    }.build()
}
