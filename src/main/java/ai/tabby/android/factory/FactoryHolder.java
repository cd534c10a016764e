/*
 * Empty final class that declares no members.
 */
package ai.tabby.android.factory;

public final class FactoryHolder {
}
