/*
 * Three-valued enum in which UNKNOWN is a value separate from the two definite states.
 */
package com.solbenex.cofe.ui.order.model

enum class Rateability {
    RATEABLE,
    NOT_RATEABLE,
    UNKNOWN;
}
