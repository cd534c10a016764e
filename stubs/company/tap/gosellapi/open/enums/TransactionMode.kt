// Stand-in for goSell's transaction modes (company.tap.gosellapi, not served).
package company.tap.gosellapi.open.enums

enum class TransactionMode { PURCHASE, AUTHORIZE_CAPTURE, SAVE_CARD, TOKENIZE_CARD }
