// Stand-in for goSell's error model (company.tap.gosellapi, not served).
package company.tap.gosellapi.internal.api.callbacks

class GoSellError(val errorCode: Int, val errorMessage: String?, val errorBody: String?)
