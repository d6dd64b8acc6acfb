/*
 * Stand-in for the Android support library's AppCompatActivity, which no registry here serves:
 * a platform Activity whose support action bar is the theme's own action bar.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** The theme's action bar, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar platformBar = getActionBar();
        return platformBar == null ? null : new ActionBar(platformBar);
    }
}
