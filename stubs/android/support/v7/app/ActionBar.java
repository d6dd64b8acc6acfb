/*
 * Stand-in for the Android support library's ActionBar, which no registry here serves: it hands
 * each call on to the platform action bar it wraps.
 */
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar platformBar;

    ActionBar(android.app.ActionBar platformBar) {
        this.platformBar = platformBar;
    }

    public void hide() {
        platformBar.hide();
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        platformBar.setDisplayShowTitleEnabled(showTitle);
    }
}
