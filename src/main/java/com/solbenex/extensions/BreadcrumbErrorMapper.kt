/*
 * Never resumes a failed Observable: each upstream error is rethrown as a CompositeException that
 * pairs it with the stored breadcrumb, so both reach onError.
 */
package com.solbenex.extensions

import io.reactivex.functions.Function
import io.reactivex.ObservableSource
import io.reactivex.exceptions.CompositeException

class BreadcrumbErrorMapper<T : Any, R : Any>(
    private val breadcrumb: BreadcrumbException
) : Function<Throwable, ObservableSource<out T>> {
    override fun apply(t: Throwable): ObservableSource<out T> {
        throw CompositeException(t, breadcrumb)
    }
}
