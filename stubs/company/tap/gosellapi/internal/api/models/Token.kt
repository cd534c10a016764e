// Stand-in for goSell's payment models (Token, Charge, Authorize; company.tap.gosellapi, not served).
package company.tap.gosellapi.internal.api.models

class Token(val id: String) {
    override fun toString() = "Token($id)"
}

open class Charge(val id: String, val status: String?)

class Authorize(id: String, status: String?) : Charge(id, status)
