package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.RestrictTo;

/**
 * Declares no members; nothing shown implements it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface c_2 {
}
