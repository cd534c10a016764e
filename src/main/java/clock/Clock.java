/*
 * Abstracts reading the current time, in milliseconds, behind an interface any time source can
 * implement.
 */
package clock;

public interface Clock {
    long currentMillis();
}
