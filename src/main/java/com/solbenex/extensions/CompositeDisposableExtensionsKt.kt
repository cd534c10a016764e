/*
 * Three spellings of one step, putting a Disposable into a CompositeDisposable so that disposing
 * or clearing the container also disposes it.
 */
package com.solbenex.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

public fun CompositeDisposable.addTo(disposable: Disposable) {
    add(disposable)
}

operator fun CompositeDisposable.plusAssign(disposable: Disposable) = addTo(disposable)

fun Disposable.addTo(disposables: CompositeDisposable) = disposables.add(this)
