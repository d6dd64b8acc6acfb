package com.jalletia.paintcars2;

import android.app.Application;

/**
 * The application object (named in the manifest): it holds the ad ids and the count of cars
 * chosen on either grid screen, which paces the interstitial ads.
 */
public class GlobalClass extends Application {

    /** How many cars have been chosen since the app started, on both grid screens together. */
    public int carChosenCount = 0;

    /** The ads SDK's published sample app id. */
    public String getAdID() {
        // The app id contains '~' and the unit ids contain '/'; each getter has to keep returning
        // its own kind of id.
        return "ca-app-pub-3940256099942544~3347511713";
    }

    /** The ads SDK's published sample interstitial unit id. */
    public String getunitId() {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    /** The ads SDK's published sample banner unit id. */
    public String getbannerId() {
        return "ca-app-pub-3940256099942544/6300978111";
    }
}
