/*
 * Empty package-private class with no members.
 */
package com.google.android.gms.location.places;

final class h0_2 {
}
