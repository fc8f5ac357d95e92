package com.enoc.yesrewards.host;

import com.enoc.yesrewards.stubserver.StubServer;
import java.util.function.Function;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start (the host's part, like a phone's launcher): starts the stand-in server on this machine, then boots
 * the app under Robolectric in one session ({@link Session}) that shows the screen and takes the inputs a finger
 * and the phone give (see {@link Session#INPUTS}), one per argument (use quotes) or one per line on standard
 * input. After each the fragment shown, its visible texts (a dialog's too) and a PNG screenshot (target/screens/
 * under the working directory) are reported.
 */
public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) {
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 18080));
        // The session runs in Robolectric's own class loader: the inputs and the stand-in's console reach it as
        // system properties (the console as a JDK Function, the same class on both sides).
        if (args.length > 0) {
            System.setProperty(Session.COMMANDS, String.join("\n", args));
        }
        System.getProperties().put(Session.SERVER, (Function<String, String>) server::command);
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        // Robolectric leaves non-daemon threads behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
