/*
 * Checks with Robolectric that the package's launch intent targets MainActivity, and that each of
 * the 150 index buttons shows its number and, when tapped, starts SecondaryActivity with that
 * number.
 */
package com.zalvelia.psalmiiromana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheIndexAndATapOpensThatPsalm() {
        // Resolving through the package manager checks the manifest's launcher entry, not only
        // that MainActivity can be built.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalvelia.psalmiiromana");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        for (int n = 1; n <= SecondaryActivity.PSALMS; n++) {
            Button button = activity.findViewById(activity.getResources().getIdentifier("button" + n, "id", activity.getPackageName()));
            assertEquals(String.valueOf(n), button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(SecondaryActivity.class.getName(), started.getComponent().getClassName());
            // A default of 0 matches no valid psalm, so a missing extra fails here.
            assertEquals(n, started.getIntExtra(SecondaryActivity.EXTRA_PSALM, 0));
        }
    }
}
