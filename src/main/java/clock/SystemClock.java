/*
 * Supplies the current wall-clock time in milliseconds through Clock, handing out a lazily created
 * shared instance from getInstance.
 */
package clock;

public class SystemClock implements Clock {
    private static SystemClock instance;

    private SystemClock() {
    }

    public static SystemClock getInstance() {
        if(instance == null) {
            instance = new SystemClock();
        }
        return instance;
    }

    @Override
    public long currentMillis() {
        return System.currentTimeMillis();
    }
}
