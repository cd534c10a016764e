package contract

/** Marks the contract API, whose use requires an explicit opt-in. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
@RequiresOptIn
internal annotation class ContractMarker
