/*
 * Fills the index screen: for each psalm from 1 to PSALMS it labels a button with its number and
 * makes a tap start SecondaryActivity carrying that number.
 */
package com.zalvelia.psalmiiromana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        for (int n = 1; n <= SecondaryActivity.PSALMS; n++) {
            // The loop variable keeps changing, so the listener captures this fixed copy.
            final int psalm = n;
            Button button = findViewById(getResources().getIdentifier("button" + n, "id", getPackageName()));
            button.setText(String.valueOf(n));
            button.setOnClickListener(v -> startActivity(
                    new Intent(this, SecondaryActivity.class).putExtra(SecondaryActivity.EXTRA_PSALM, psalm)));
        }
    }
}
