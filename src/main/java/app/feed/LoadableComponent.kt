/*
 * Base for feed components whose loading is tracked: subclasses supply data, while loadState and
 * message are mutable and start as INITIAL and blank.
 */
package app.feed

abstract class LoadableComponent<DataType : Any?>(
    val type: OrderComponentType = OrderComponentType.Unknown
){
    var loadState: LoadState = LoadState.INITIAL
    /**
     * Empty by default, so readers see an empty string until it is set.
     */
    var message: String = ""
    abstract val data: DataType

    /**
     * JvmName gives these functions distinct JVM names so they do not clash with the accessors
     * generated for message.
     */
    @JvmName("setMessageOf") fun setMessage(message: String) {
        this.message = message
    }

    @JvmName("getMessageOf") fun getMessage(): String = this.message

    /**
     * True only in the LOADED state.
     */
    fun isLoaded(): Boolean {
        return loadState == LoadState.LOADED
    }
    companion object {
        const val CODE_MINUS_ONE = -1
        const val CODE_0 = 0
        const val CODE_1 = 1
        const val CODE_2 = 2
        const val CODE_3 = 3
        const val CODE_4 = 4
        const val CODE_5 = 5
        const val CODE_6 = 6
        const val CODE_7 = 7
        const val CODE_8 = 8
        const val CODE_9 = 9
        const val CODE_10 = 10

    }
}
