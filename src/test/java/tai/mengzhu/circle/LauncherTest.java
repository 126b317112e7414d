/*
 * Opens the launcher screen, clicks each entry of its list in turn, and then brings up whatever
 * activity that click started. An entry whose target cannot be built fails the test.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void everyEntryStartsItsScreen() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The list is taken as the first child of the content frame, so a root view that is not a
        // ListView ends the test with a ClassCastException.
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            list.performItemClick(null, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(list.getItemAtPosition(i).toString(), started.getComponent(), started.getComponent());
            // Class.forName throws when the started component names no class. Setup then drives
            // the screen through create, start and resume with the intent it was started with.
            Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Activity.class), started).setup();
        }
    }
}
