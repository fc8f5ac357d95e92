// Stand-in under the release build's shrunk name for com.jakewharton.threetenabp.AndroidThreeTen: the static
// members the decompiled code calls, under the names it calls them by, handing on to the real ThreeTenABP.
package c.d.b;

import android.app.Application;
import com.jakewharton.threetenabp.AndroidThreeTen;

public final class a_2 {

    private a_2() {
    }

    /** init */
    public static void a(Application application) {
        AndroidThreeTen.init(application);
    }
}
