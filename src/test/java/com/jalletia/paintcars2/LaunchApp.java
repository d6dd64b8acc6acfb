package com.jalletia.paintcars2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not a test (the normal test run leaves it out): it starts the app
 * in Robolectric from the package's launcher intent and prints what the first screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This throws if the manifest's launcher class is not an Activity.
        Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(first, launch).setup().get();
        // This expects the first screen's content view to be a ListView, as StartActivity's is;
        // any other view makes the cast fail.
        ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(first.getSimpleName() + " lists:");
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            System.out.println("  " + list.getAdapter().getItem(position));
        }
    }
}
