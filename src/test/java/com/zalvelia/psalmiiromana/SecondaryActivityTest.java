/*
 * Drives SecondaryActivity under Robolectric, covering the text shown for a start number, stepping
 * with Next and Back including the clamps at 1 and 150, Home finishing the activity, and whether
 * names in the generated R class resolve to the same ids in the built resources.
 */
package com.zalvelia.psalmiiromana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecondaryActivityTest {

    /**
     * Sets only the psalm extra; setup brings the activity through onCreate, so the text is
     * already shown when this returns.
     */
    private SecondaryActivity open(int psalm) {
        Intent intent = new Intent().putExtra(SecondaryActivity.EXTRA_PSALM, psalm);
        return Robolectric.buildActivity(SecondaryActivity.class, intent).setup().get();
    }

    private String text(SecondaryActivity activity) {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void showsThePsalmItWasStartedFor() {
        int[] psalms = {1, 23, 150};
        int[] ids = {R.string.text1, R.string.text23, R.string.text150};
        for (int i = 0; i < psalms.length; i++) {
            SecondaryActivity activity = open(psalms[i]);
            assertEquals("Psalmul " + psalms[i], text(activity));
            // Also ties the lookup by name to the generated id of string textN.
            assertEquals(activity.getString(ids[i]), text(activity));
        }
    }

    @Test
    public void nextAndBackStepWithinOneToHundredFifty() {
        SecondaryActivity activity = open(23);
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals("Psalmul 24", text(activity));
        activity.findViewById(R.id.backButton).performClick();
        activity.findViewById(R.id.backButton).performClick();
        assertEquals("Psalmul 22", text(activity));

        // Each bound gets its own activity, and Next at 150 or Back at 1 must leave the text
        // unchanged.
        SecondaryActivity last = open(150);
        last.findViewById(R.id.nextButton).performClick();
        assertEquals("Psalmul 150", text(last));
        SecondaryActivity first = open(1);
        first.findViewById(R.id.backButton).performClick();
        assertEquals("Psalmul 1", text(first));
    }

    @Test
    public void homeFinishes() {
        SecondaryActivity activity = open(23);
        activity.findViewById(R.id.homeButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void builtResourcesKeepTheIdsOfR() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int found = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Style resources are named with dots, but their R fields use underscores, so the
                // dot form is restored before the lookup.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                int id = app.getResources().getIdentifier(name, type.getSimpleName(), app.getPackageName());
                // Names that the resources cannot resolve give 0 and are skipped, and each one
                // that does resolve must equal R's field value.
                if (id != 0) {
                    assertEquals(name, field.getInt(null), id);
                    found++;
                }
            }
        }
        // The count of resolved names must match exactly, so adding or removing a resource changes
        // this number.
        assertEquals(309, found);
    }
}
