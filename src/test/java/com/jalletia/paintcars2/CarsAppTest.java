/*
 * Robolectric tests drive the launcher, both grid screens and the car screen through full activity
 * lifecycles. They tap cells and check the Intent each tap starts, then open MainActivity with
 * that Intent to see which drawable it shows. The helpers build grid screens from the same extras
 * StartActivity sends and compare drawables by the resource id they were created from.
 * Interstitial events are read back from the "Ads" log. The ad tests advance the main looper by
 * hand with idleFor, so delays are checked to the millisecond. Within one test the GlobalClass
 * counter is shared by every screen started.
 */
package com.jalletia.paintcars2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarsAppTest {

    private static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start, resume and first layout, so views have
        // their measured sizes.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static ChooseCars brandGrid(String brand) {
        return start(ChooseCars.class, new Intent().putExtra("EXTRA_SESSION_BRAND", brand));
    }

    private static ChooseCars_All bodyTypeGrid(String type) {
        // The type goes under both keys, as StartActivity does for body-type rows.
        return start(ChooseCars_All.class, new Intent().putExtra("EXTRA_SESSION_BRAND", type).putExtra("EXTRA_SESSION_TYPE", type));
    }

    private static GridView grid(Activity screen) {
        return screen.findViewById(R.id.gridview);
    }

    private static View cell(Activity screen, int position) {
        // A null convertView makes the adapter inflate a new cell rather than return the child
        // that is on screen.
        return grid(screen).getAdapter().getView(position, null, grid(screen));
    }

    private static int imageOf(ImageView view) {
        // The shadow records the resource id the drawable was loaded from, so images compare as
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps a cell and returns the Intent that the tap started. */
    private static Intent tap(Activity screen, int position) {
        GridView grid = grid(screen);
        grid.performItemClick(cell(screen, position), position, grid.getAdapter().getItemId(position));
        // getNextStartedActivity removes the Intent it returns, so each tap's Intent can be read
        // only once.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The drawable that the car screen opened by this Intent shows. */
    private static int carScreenImage(Intent intent) {
        return imageOf((ImageView) start(MainActivity.class, intent).findViewById(R.id.car_image));
    }

    private static void assertCell(Activity screen, int position, String name, int image) {
        View cell = cell(screen, position);
        assertEquals(name, ((TextView) cell.findViewById(R.id.android_gridview_text)).getText().toString());
        assertEquals(image, imageOf((ImageView) cell.findViewById(R.id.android_gridview_image)));
    }

    private static List<String> interstitialLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.startsWith("interstitial")) {
                // A message such as "interstitial loading for <unit>" becomes "loading". Banner
                // and initialize messages lack the prefix and are skipped.
                messages.add(item.msg.split(" ")[1]);
            }
        }
        return messages;
    }

    private static void assertToasts(int count, String latest) {
        // The toast count covers every toast shown since the test began, not only the latest tap.
        assertEquals(count, ShadowToast.shownToastCount());
        assertEquals(latest, ShadowToast.getTextOfLatestToast());
    }

    private static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The interstitial has loaded, and is shown 5 seconds later, not before. */
    private static void assertShownAfterFiveSeconds() {
        // 4900 ms then 100 ms puts the show exactly at the 5000 ms mark, neither earlier nor
        // later.
        idleFor(4900);
        assertEquals(List.of("loading"), interstitialLog());
        idleFor(100);
        assertEquals(List.of("loading", "shown"), interstitialLog());
    }

    private static byte[] bytesOf(int drawable) throws IOException {
        // Raw bytes are compared, so two different ids pass when their image files are identical.
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(drawable)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void brandGridShowsTheBrandsCarsAndOpensTheTappedOne() {
        ChooseCars ford = brandGrid("Ford");
        assertEquals(13, grid(ford).getAdapter().getCount());
        assertCell(ford, 2, "Everest", R.drawable.ford_everest);
        assertEquals(3, grid(brandGrid("Toyota")).getAdapter().getCount());
        // The lowercase brand still resolves, and its first cell uses the maruthi_brezza drawable.
        assertCell(brandGrid("maruti"), 0, "Brezza", R.drawable.maruthi_brezza);
        ChooseCars unknown = brandGrid("Unknown");
        // An unrecognised brand falls back to the 13 Ford cars, ending with Kuga.
        assertEquals(13, grid(unknown).getAdapter().getCount());
        assertCell(unknown, 12, "Kuga", R.drawable.ford_kuga);

        Intent car = tap(ford, 2);
        assertEquals(MainActivity.class.getName(), car.getComponent().getClassName());
        // Position 2 is sent as the one-based string "3", and the lowercased brand goes with it.
        // MainActivity joins these into "ford_3".
        assertEquals("3", car.getStringExtra("EXTRA_SESSION_I"));
        assertEquals(2L, car.getLongExtra("EXTRA_SESSION_ID", -1));
        assertEquals("ford", car.getStringExtra("EXTRA_SESSION_BRAND"));
        assertEquals("Logo", car.getStringExtra("EXTRA_SESSION_FROM"));
    }

    @Test
    public void bodyTypeGridShowsTheTypesCarsAndOpensTheTappedOne() {
        String[] types = {"SUV", "sedan", "hatchback", "sports", "trucks", "Unknown"};
        // The counts pair with types by index. "Unknown" yields 4 cars, starting with Prius.
        int[] counts = {29, 4, 3, 6, 5, 4};
        for (int t = 0; t < types.length; t++) {
            assertEquals(types[t], counts[t], grid(bodyTypeGrid(types[t])).getAdapter().getCount());
        }
        assertCell(bodyTypeGrid("Unknown"), 0, "Prius", R.drawable.toyota_prius);
        ChooseCars_All suv = bodyTypeGrid("SUV");
        assertCell(suv, 28, "Yukon Denali", R.drawable.gmc_yukondenali);

        Intent car = tap(suv, 2);
        assertEquals(MainActivity.class.getName(), car.getComponent().getClassName());
        // SUV cell 2 sends the finished key, which names the same drawable as Ford's third car.
        assertEquals("ford_3", car.getStringExtra("EXTRA_SESSION_CARIMAGE"));
        assertEquals("suv", car.getStringExtra("EXTRA_SESSION_TYPE"));
        assertEquals("All", car.getStringExtra("EXTRA_SESSION_FROM"));
    }

    @Test
    public void carScreenShowsTheTappedCarFromEitherGrid() {
        assertEquals(R.drawable.ford_3, carScreenImage(tap(brandGrid("Ford"), 2)));
        assertEquals(R.drawable.ford_3, carScreenImage(tap(bodyTypeGrid("SUV"), 2)));
    }

    /** Every cell of every grid opens a car screen whose image is the cell's own picture. */
    @Test
    public void everyCellOpensItsOwnCarImage() throws IOException {
        List<Activity> screens = new ArrayList<>();
        // StartActivity is constructed only to read its arrays and is never attached.
        for (String brand : new StartActivity().brands) {
            screens.add(brandGrid(brand));
        }
        for (String type : new StartActivity().bodyTypes) {
            screens.add(bodyTypeGrid(type));
        }
        for (Activity screen : screens) {
            for (int position = 0; position < grid(screen).getAdapter().getCount(); position++) {
                int picture = imageOf((ImageView) cell(screen, position).findViewById(R.id.android_gridview_image));
                int shown = carScreenImage(tap(screen, position));
                // getIdentifier returns 0 for an unknown name, so this checks that the key
                // resolved. The message names the screen and cell.
                assertTrue(screen.getIntent().getStringExtra("EXTRA_SESSION_BRAND") + " " + position, shown != 0);
                assertArrayEquals(bytesOf(picture), bytesOf(shown));
            }
        }
    }

    @Test
    public void brandGridShowsAnInterstitialFiveSecondsAfterEveryFourthChoice() {
        ChooseCars ford = brandGrid("Ford");
        // Four choices, each followed by 10 seconds of idling, leave the count at 4 with no toast
        // and no interstitial.
        for (int k = 0; k < 4; k++) {
            tap(ford, 0);
            idleFor(10000);
        }
        assertEquals(4, ((GlobalClass) ford.getApplication()).carChosenCount);
        assertEquals(List.of(), interstitialLog());
        assertToasts(0, null);

        tap(ford, 0);
        // The toast appears at once, with no looper time passing.
        idleFor(0);
        assertToasts(1, "Advertisement will start in 5 seconds");
        assertShownAfterFiveSeconds();

        // A sixth choice adds no second load or show.
        tap(ford, 0);
        idleFor(10000);
        assertEquals(List.of("loading", "shown"), interstitialLog());
    }

    /** The counter is shared: three brand choices and one body-type choice make the fifth an ad. */
    @Test
    public void bodyTypeGridSharesTheCounterAndShowsAfterBothDelays() {
        ChooseCars ford = brandGrid("Ford");
        // Three brand taps and one body-type tap bring the shared counter to 4, so the next tap on
        // either grid is the fifth.
        for (int k = 0; k < 3; k++) {
            tap(ford, 0);
        }
        ChooseCars_All suv = bodyTypeGrid("SUV");
        tap(suv, 0);
        idleFor(10000);
        assertEquals(List.of(), interstitialLog());

        tap(suv, 0);
        idleFor(0);
        // The body-type grid first announces 2 seconds. After those 2000 ms it shows the same
        // 5-second toast and schedule as the brand grid.
        assertToasts(1, "Advertisement will start in 2 seconds");
        idleFor(2000);
        assertToasts(2, "Advertisement will start in 5 seconds");
        assertShownAfterFiveSeconds();
    }

    @Test
    public void eachGridCarriesALoadedBanner() {
        for (Activity screen : List.of(brandGrid("Ford"), bodyTypeGrid("SUV"))) {
            RelativeLayout slot = screen.findViewById(R.id.adMobView);
            View banner = slot.getChildAt(0);
            assertTrue(banner instanceof AdView);
            float density = screen.getResources().getDisplayMetrics().density;
            // Sizes are 320 by 50 dp, scaled by density and rounded the way AdView measures
            // itself.
            assertEquals(Math.round(50 * density), banner.getHeight());
            assertEquals(Math.round(320 * density), banner.getWidth());
        }
    }

    @Test
    public void launcherOpensTheBrandAndBodyTypeGrids() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartActivity startScreen = start(StartActivity.class, launch);
        ListView list = (ListView) ((ViewGroup) startScreen.findViewById(android.R.id.content)).getChildAt(0);

        // A null view is enough because the click listener reads only the position.
        list.performItemClick(null, 0, 0);
        Intent brand = shadowOf(startScreen).getNextStartedActivity();
        assertEquals(ChooseCars.class.getName(), brand.getComponent().getClassName());
        assertEquals("Ford", list.getAdapter().getItem(0));
        assertEquals(13, grid(start(ChooseCars.class, brand)).getAdapter().getCount());

        // The first body type sits right after the brands, at index brands.length.
        int suvPosition = startScreen.brands.length;
        assertEquals("SUV", list.getAdapter().getItem(suvPosition));
        list.performItemClick(null, suvPosition, suvPosition);
        Intent type = shadowOf(startScreen).getNextStartedActivity();
        assertEquals(ChooseCars_All.class.getName(), type.getComponent().getClassName());
        ChooseCars_All suv = start(ChooseCars_All.class, type);
        assertEquals(29, grid(suv).getAdapter().getCount());
        // The first SUV cell opens toyota_1.
        assertEquals(R.drawable.toyota_1, carScreenImage(tap(suv, 0)));
    }
}
