/*
 * A final class with no members apart from a private constructor, so no code outside it can create
 * an instance.
 */
package app.util4;

public final class CoreUtils {
    // avoid instantiation
    private CoreUtils() {
    }
}
