package util

/** Marks a member that this implementation does not offer (e.g. remote calls on a local data source). */
fun notImplemented(): Nothing = throw UnsupportedOperationException("Not implemented")
