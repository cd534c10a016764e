package com.solbenex.extensions

import io.reactivex.Observable

fun <T : Any> Observable<T>.withBreadcrumb(): Observable<T> {
    // Created at the call site so that upstream errors are reported together with it.
    val breadcrumb = BreadcrumbException()

    // Every upstream error passes through the mapper, which always rethrows it paired with the
    // breadcrumb.
    return this.onErrorResumeNext(BreadcrumbErrorMapper<T, Any>(breadcrumb = breadcrumb))
}
