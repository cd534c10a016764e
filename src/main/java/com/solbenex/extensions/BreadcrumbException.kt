/*
 * Declares an exception type with no message or cause, carrying only class and stack trace.
 */
package com.solbenex.extensions

class BreadcrumbException : Exception()
