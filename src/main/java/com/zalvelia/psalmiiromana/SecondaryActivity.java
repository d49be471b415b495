/*
 * Shows one psalm's text, starting from the number in the launching intent or 1 if it is absent,
 * and lets the user step back or forward within 1 to PSALMS or close the screen.
 */
package com.zalvelia.psalmiiromana;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SecondaryActivity extends Activity {

    static final String EXTRA_PSALM = "psalm";
    static final int PSALMS = 150;

    private TextView textView;
    private int psalm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondary);

        textView = findViewById(R.id.textView);
        showPsalm(getIntent().getIntExtra(EXTRA_PSALM, 1));

        // Clamping keeps Back at 1 and Next at 150.
        findViewById(R.id.backButton).setOnClickListener(v -> showPsalm(Math.max(psalm - 1, 1)));
        findViewById(R.id.nextButton).setOnClickListener(v -> showPsalm(Math.min(psalm + 1, PSALMS)));
        findViewById(R.id.homeButton).setOnClickListener(v -> finish());
    }

    private void showPsalm(int n) {
        psalm = n;
        // Resolves the string by name, so text1 to text150 must all exist; for example n=23 reads
        // text23.
        textView.setText(getResources().getIdentifier("text" + n, "string", getPackageName()));
    }
}
