// Stand-in for the maker's promotion library (not served here): a plain screen that says what it is.
package com.miritra.the.it.solution.market.library.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PromotionalApps extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("More apps");
        setContentView(text);
    }
}
