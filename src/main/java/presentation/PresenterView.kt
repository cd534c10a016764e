/*
 * A presenter contract for holding, reading and clearing a nullable view reference and for
 * receiving errors.
 */
package presentation

interface PresenterView<N : BaseView> {

    fun onError(e: Throwable)

    fun getNavigator(): N?

    fun setNavigator(navigator: N)

    fun clearNavigator()
}
