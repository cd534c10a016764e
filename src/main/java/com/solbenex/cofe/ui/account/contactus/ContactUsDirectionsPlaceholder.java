/*
 * Declares an empty final class with no fields or methods.
 */
package com.solbenex.cofe.ui.account.contactus;

public final class ContactUsDirectionsPlaceholder {
}
