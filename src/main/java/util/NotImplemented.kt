package util

/** Marks a member that this implementation does not offer (e.g. remote calls on a local data source). */
fun notImplemented(): Nothing = throw UnsupportedOperationException("Not implemented")

/** Marks a call that this implementation does not support (e.g. data updates to a static header). */
fun notSupported(): Nothing = throw UnsupportedOperationException("Not supported")
