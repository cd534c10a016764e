package com.solbenex.cofe.ui.address;

/**
 * Empty final class with no members.
 */
public final class AddressDirectionsPlaceholder {
}
