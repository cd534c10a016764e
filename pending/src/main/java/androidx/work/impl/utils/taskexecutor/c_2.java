/*
 * Declares an empty, package-private marker interface restricted to the library group.
 */
package androidx.work.impl.utils.taskexecutor;

import annotation.Restricted;

@Restricted(Restricted.Scope.LIBRARY_GROUP)
interface c_2 {
}
