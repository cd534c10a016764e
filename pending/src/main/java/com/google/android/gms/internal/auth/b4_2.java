/*
 * Empty interface with no methods, so implementing it adds only a type.
 */
package com.google.android.gms.internal.auth;

public interface b4_2 {
}
