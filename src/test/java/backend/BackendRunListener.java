package backend;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Starts the stand-in backend once per test JVM, before any test (and Robolectric's Conscrypt) runs. */
public class BackendRunListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        BackendServer.start();
    }
}
