package com.solbenex.extensions

import io.reactivex.b0_2

fun <T : Any> b0_2<T>.attachBreadcrumb(): b0_2<T> {
    // Created at the call site so that upstream errors are reported together with it.
    val breadcrumb = BreadcrumbException()

    // Every upstream error passes through the mapper, which always rethrows it paired with the
    // breadcrumb.
    return this.e4(BreadcrumbErrorMapper<T, Any>(breadcrumb = breadcrumb))
}
