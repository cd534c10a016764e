package com.solbenex.extensions

import ff.o_2
import io.reactivex.g0_2
import io.reactivex.exceptions.CompositeException

/**
 * T and R only match the operator's generic shape. apply() never returns a value.
 */
class BreadcrumbErrorMapper<T : Any, R : Any>(
    private val breadcrumb: BreadcrumbException
) : o_2<Throwable, g0_2<out T>> {
    override fun apply(t: Throwable): g0_2<out T> {
        // The original error comes first, with the call-site breadcrumb beside it for tracing.
        throw CompositeException(t, breadcrumb)
    }
}
