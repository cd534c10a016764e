/*
 * Reads and writes the JSON result of a customer registration mutation: a required result object
 * that holds an optional authentication and an optional error. Parsing runs from
 * CustomerRegisterLiteAdapter to AuthenticationResultAdapter and then to AuthenticationAdapter.
 * That adapter hands the token and the refresh token to two adapters whose field logic is
 * identical but whose target types differ. Every adapter is a stateless object, and each toJson
 * writes its keys in list order, null values included.
 */
package app.graphql.adapters

import app.graphql.adapter.CountryCodeAdapter
import app.graphql.adapter.ScalarIdentifierAdapter
import app.graphql.types.CustomerRegisterError
import app.graphql.types.SingleSignOnStatus
import app.graphql2.CustomerRegisterMutation.Authentication
import app.graphql2.CustomerRegisterMutation.CustomerLite as CustomerRegisterLite
import app.graphql2.CustomerRegisterMutation.Data
import app.graphql2.CustomerRegisterMutation.RefreshToken
import app.graphql2.CustomerRegisterMutation.Token2 as Token
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CustomerRegisterAdapters {
    internal object CustomerRegisterLiteAdapter : Adapter<Data> {
        val responseNames = listOf("customerRegisterLite")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var customerRegisterLite: CustomerRegisterLite? = null
            // Keys are matched by name in any order. Whatever selectName returns besides a listed
            // index ends the loop, and values for keys never seen stay null.
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> customerRegisterLite = AuthenticationResultAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The registration result itself is required: if its key is absent, !! throws
            // NullPointerException instead of returning Data.
            return Data(customerRegisterLite = customerRegisterLite!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("customerRegisterLite")
            AuthenticationResultAdapter.obj().toJson(writer, customScalarAdapters, value.customerRegisterLite)
        }
    }

    internal object AuthenticationResultAdapter : Adapter<CustomerRegisterLite> {
        /**
         * Here authentication is index 0 and error is index 1.
         */
        val responseNames = listOf("authentication", "error")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRegisterLite {
            var authentication: Authentication? = null
            var error: CustomerRegisterError? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // nullable() lets an explicit JSON null through, so a response carrying only
                    // an error still parses, with authentication left null.
                    0 -> authentication = AuthenticationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The error value is read directly by ScalarIdentifierAdapter, with no object
                    // wrapper around it.
                    1 -> error = ScalarIdentifierAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both fields may be null at the same time, because this adapter requires neither to
            // be present.
            return CustomerRegisterLite(authentication = authentication, error = error)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRegisterLite) {
            writer.name("authentication")
            AuthenticationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.authentication)

            writer.name("error")
            ScalarIdentifierAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
        }
    }

    internal object AuthenticationAdapter : Adapter<Authentication> {
        /**
         * The indices are token 0, refreshToken 1 and status 2.
         */
        val responseNames = listOf("token", "refreshToken", "status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Authentication {
            var token: Token? = null
            var refreshToken: RefreshToken? = null
            var status: SingleSignOnStatus? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // token is built by AccessTokenAdapter and refreshToken by
                    // AccessTokenDataAdapter. The two share field names but produce different
                    // types, so each branch must keep its own adapter.
                    0 -> token = AccessTokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> refreshToken = AccessTokenDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // status is a SingleSignOnStatus read through CountryCodeAdapter. Any change
                    // to that adapter must also be made in the matching toJson call below.
                    2 -> status = CountryCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All three fields may be null. For example, {"status": null} yields an Authentication
            // with token, refreshToken and status all null.
            return Authentication(token = token, refreshToken = refreshToken, status = status)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Authentication) {
            writer.name("token")
            AccessTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.token)

            writer.name("refreshToken")
            AccessTokenDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.refreshToken)

            writer.name("status")
            CountryCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }
    }

    internal object AccessTokenAdapter : Adapter<Token> {
        /**
         * These are the same three names that AccessTokenDataAdapter uses.
         */
        val responseNames = listOf("accessToken", "expiresIn", "tokenType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token {
            var accessToken: String? = null
            var expiresIn: Int? = null
            var tokenType: String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    // expiresIn uses NullableIntAdapter, so a JSON null or a missing key leaves it
                    // null. For example, {"accessToken":"a","expiresIn":null,"tokenType":"b"}
                    // gives a Token of "a", null and "b".
                    1 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // accessToken and tokenType are required, and either one missing makes its !! throw
            // NullPointerException.
            return Token(accessToken = accessToken!!, expiresIn = expiresIn, tokenType = tokenType!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token) {
            writer.name("accessToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

            writer.name("expiresIn")
            // A missing expiry is written out as an explicit JSON null rather than being left out.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)

            writer.name("tokenType")
            StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
        }
    }

    internal object AccessTokenDataAdapter : Adapter<RefreshToken> {
        /**
         * The key list and parsing match AccessTokenAdapter, and only the built type,
         * RefreshToken, differs. Any change to the token fields has to be made in both adapters.
         */
        val responseNames = listOf("accessToken", "expiresIn", "tokenType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshToken {
            var accessToken: String? = null
            var expiresIn: Int? = null
            var tokenType: String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The same rule applies as for the access token: accessToken and tokenType must be
            // present, while expiresIn may be null.
            return RefreshToken(accessToken = accessToken!!, expiresIn = expiresIn, tokenType = tokenType!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshToken) {
            writer.name("accessToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

            writer.name("expiresIn")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)

            writer.name("tokenType")
            // The write order of accessToken, expiresIn and tokenType follows responseNames, as it
            // does in AccessTokenAdapter.
            StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
        }
    }
}
