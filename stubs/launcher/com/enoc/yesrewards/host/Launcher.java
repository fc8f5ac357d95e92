package com.enoc.yesrewards.host;

import com.enoc.yesrewards.stubserver.StubServer;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start (the host's part, like a phone's launcher): starts the stand-in server on this machine, then boots
 * the app under Robolectric in one session ({@link Session}) that shows the screen and takes simple inputs.
 *
 * <p>Inputs, one per argument (use quotes) or one per line on standard input: {@code type <viewId> <text>},
 * {@code click <viewId>}, {@code back}, {@code wait <ms>}, {@code show}, {@code quit}. After each the fragment
 * shown, its visible texts and a PNG screenshot (target/screens/) are reported.
 */
public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) {
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 18080));
        // The session runs in Robolectric's own class loader: the inputs reach it as a system property.
        if (args.length > 0) {
            System.setProperty(Session.COMMANDS, String.join("\n", args));
        }
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        // Robolectric leaves non-daemon threads behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
