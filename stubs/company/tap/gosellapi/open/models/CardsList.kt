// Stand-in for goSell's models (CardsList, TapCurrency; company.tap.gosellapi, not served).
package company.tap.gosellapi.open.models

class CardsList(val cards: List<String>)

class TapCurrency(val isoCode: String)
