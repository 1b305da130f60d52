package ir.brirotro.quran1403;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command: mvn -q test -Dtest=Launch. Starts the program and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        // null keeps the app's own site URLs, so the output shows what they serve.
        main m = App.start(null);
        for (String text : App.texts(m.getWindow().getDecorView()))
            System.out.println(text);
    }
}
