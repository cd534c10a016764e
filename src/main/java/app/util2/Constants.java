/*
 * Declares no constants. Its only constructor is private, so other classes cannot instantiate it.
 */
package app.util2;

public final class Constants {

    private Constants() {

    }
}
