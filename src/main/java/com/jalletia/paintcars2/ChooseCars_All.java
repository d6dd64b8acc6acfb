/*
 * Shows a grid of cars for one body-style category and opens the painting screen for the car
 * tapped. onCreate reads the category from the EXTRA_SESSION_BRAND extra and lower-cases it. It
 * then points three parallel arrays at the matching set: captions, drawables, and per-car keys in
 * actual, with unknown categories falling back to the sedan set. A tap sends MainActivity the
 * 1-based position, the category, the EXTRA_SESSION_TYPE extra and the tapped car's key, and bumps
 * the selection counter on GlobalClass that ChooseCars also uses. A banner ad is added and loaded
 * at the end of onCreate.
 */
package com.jalletia.paintcars2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ChooseCars_All extends AppCompatActivity {
    GridView androidGridView;

    String[] gridViewString ;
    int[] gridViewImageId;

    /**
     * Key for each tile, in the same order as the captions. The click handler indexes it with the
     * tapped position, so it must be at least as long as gridViewString or a tap throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] actual;

    String[] gridViewString_ford = {
            "Mustang","Raptor","Everest",
            "Expedition","Explorer","Explorer 2019","Ecosport",
            "Flex","Flex 2019","Edge ST","Expedition 2019","Endeavour 2019"
    };
    int[] gridViewImageId_ford = {
            R.drawable.ford_mustang,R.drawable.ford_raptor,R.drawable.ford_everest,
            R.drawable.ford_expedition,R.drawable.ford_explorer,R.drawable.ford_explorer2019,R.drawable.ford_ecosport,
            R.drawable.ford_flex,R.drawable.ford_flex1,R.drawable.ford_edgest,R.drawable.ford_expedition19
    };

    /**
     * Each category below is a triple of caption, drawable and key arrays of equal length (29 SUV,
     * 4 sedan, 6 sports, 5 pickup, 3 hatchback), with index i in all three describing the same
     * car.
     */
    String[] gridViewString_SUV = {
            "Fortuner","Cruiser Prado","Everest",
            "Expedition","Explorer","Explorer 2019","Ecosport",
            "Flex","Flex 2019","Edge ST","Expedition 2019","Everest 2019","Kuga",
            "CRV","Atlas","Touareg","Durango","Journey","Navigator","Q5","Compass","Kodiaq","Urus","Brezza","Forester",
            "Escalade","MG ZS EV","5008","Yukon Denali"
    };
    int[] gridViewImageId_SUV = {
            R.drawable.toyota_fortuner,R.drawable.toyota_prado,R.drawable.ford_everest,
            R.drawable.ford_expedition,R.drawable.ford_explorer,R.drawable.ford_explorer2019,R.drawable.ford_ecosport,
            R.drawable.ford_flex,R.drawable.ford_flex1,R.drawable.ford_edgest,R.drawable.ford_expedition19,R.drawable.ford_everest19,R.drawable.ford_kuga,
            R.drawable.honda_crv,R.drawable.volkswagen_atlas,R.drawable.volkswagen_touareg,R.drawable.dodge_durango,R.drawable.dodge_journey,
            R.drawable.lincoln_navigator,R.drawable.audi_q5,R.drawable.jeep_compass,R.drawable.skoda_kodiaq,R.drawable.lamborghini_urus,
            R.drawable.maruthi_brezza,R.drawable.subaru_forester,R.drawable.cadillac_escalade,R.drawable.mg_esz,R.drawable.peugeot_5008,R.drawable.gmc_yukondenali
    };


    /**
     * Each key is a brand prefix, an underscore and a number equal to the car's 1-based slot in
     * that brand's list in ChooseCars. For example, the second SUV tile has suffix _3 because that
     * car is third in its brand list there, the value ChooseCars sends as EXTRA_SESSION_I.
     */
    String[] gridViewActual_SUV = {
             "toyota_1","toyota_3","ford_3",
            "ford_4","ford_5","ford_6","ford_7",
            "ford_8","ford_9","ford_10","ford_11","ford_12","ford_13",
            "honda_1","volkswagen_1","volkswagen_3",
            "dodge_1","dodge_2","lincoln_1","audi_1",
            "jeep_1","skoda_1","lamborghini_1",
            "maruti_1","subaru_1","cadillac_1","mg_1","peugeot_1","gmc_1"
    };



    String[] gridViewString_Sedan = {
            "Prius","Model 3","300",
            "Octavia"
    };
    int[] gridViewImageId_Sedan = {
            R.drawable.toyota_prius,R.drawable.tesla_model3,R.drawable.chrysler_300,
            R.drawable.skoda_octavia
    };
    String[] gridViewActual_Sedan = {
            "toyota_2","tesla_1","chrysler_1",
            "skoda_3"
    };



    String[] gridViewString_Sports = {
            "Roadster","R8","MX-5 RF",
            "Huracan","Camaro","Mustang"
    };
    int[] gridViewImageId_Sports = {
            R.drawable.tesla_roadster,R.drawable.audi_r8,R.drawable.mazda_mx5rf,
            R.drawable.lamborghini_huracan,R.drawable.chevrolet_camaro,R.drawable.ford_mustang
    };

    String[] gridViewActual_Sports = {
             "tesla_2","audi_2","mazda_1",
            "lamborghini_2","chevrolet_2","ford_1"
    };




    /**
     * onCreate selects this triple with the category literal "trucks".
     */
    String[] gridViewString_Pickup = {
            "Raptor","Creta Pickup","BT-50",
            "Gladiator","Silverado"
    };
    int[] gridViewImageId_Pickup = {R.drawable.ford_raptor,R.drawable.hyundai_pickup,R.drawable.mazda_bt50,
            R.drawable.jeep_gladiator,R.drawable.chevrolet_silverado
    };

    String[] gridViewActual_Pickup = {
            "ford_2","hyundai_1","mazda_2",
            "jeep_2","chevrolet_1"
    };



    /**
     * onCreate selects this triple with the category literal "hatchback".
     */
    String[] gridViewString_Hatch = {
            "Polo GT","Veloster","Fabia"
    };
    int[] gridViewImageId_Hatch = {R.drawable.volkswagen_pologt,R.drawable.hyundai_veloster,R.drawable.skoda_fabia};

    String[] gridViewActual_Hatch = {
            "volkswagen_2","hyundai_2","skoda_2"
    };



    String[] gridViewString_Dummy = {
            "","","","","",
            "","","","","",
            "","","","","",
            "","","","","",
            "","","","","",
            "","","","","",
            "","","","","",
            "","","","","",
            "","","","","",
            "","","","",""
    };


    String carBrand = "ford";
    /**
     * Created once in onCreate and loaded only when the shared counter reaches a nonzero multiple
     * of four.
     */
    private InterstitialAd mInterstitialAd;
    int count=0;

    /**
     * Application object holding the ad IDs and the carChosenCount shared with ChooseCars.
     */
    GlobalClass globalVariable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_cars);
        // The cast requires GlobalClass to be the declared application class.
        globalVariable = (GlobalClass) getApplicationContext();
        // Initialises the ads library before either ad object below is created.
        MobileAds.initialize(this,globalVariable.getAdID());

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(globalVariable.getunitId());

        Intent intent = getIntent();
        // On this screen the brand extra carries a category name such as "suv" or "trucks", and
        // each comparison lower-cases it first.
        String strName = intent.getStringExtra("EXTRA_SESSION_BRAND");


        // Each branch assigns captions, drawables and keys together so the three stay
        // index-aligned.
        if(strName.toLowerCase().equals("suv"))
        {
            gridViewString = gridViewString_SUV;
            gridViewImageId = gridViewImageId_SUV;
            actual = gridViewActual_SUV;
        }

        else if (strName.toLowerCase().equals("sedan"))
        {
            gridViewString = gridViewString_Sedan;
            gridViewImageId = gridViewImageId_Sedan;
            actual = gridViewActual_Sedan;
        }

        else if (strName.toLowerCase().equals("hatchback"))
        {
            gridViewString = gridViewString_Hatch;
            gridViewImageId = gridViewImageId_Hatch;
            actual = gridViewActual_Hatch;
        }


        else if (strName.toLowerCase().equals("sports"))
        {
            gridViewString = gridViewString_Sports;
            gridViewImageId = gridViewImageId_Sports;
            actual = gridViewActual_Sports;
        }

        else if (strName.toLowerCase().equals("trucks"))
        {
            gridViewString = gridViewString_Pickup;
            gridViewImageId = gridViewImageId_Pickup;
            actual = gridViewActual_Pickup;
        }


        else
        {
            // Unrecognised categories get the four sedans; every branch sets actual, so the click
            // handler never finds it unset.
            gridViewString = gridViewString_Sedan;
            gridViewImageId = gridViewImageId_Sedan;
            actual = gridViewActual_Sedan;
        }


        //Hide Title Bar and notification bar
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Below API 16 the window flag hides the status bar; from API 16 the decor-view flag
            // is used and the action bar is hidden as well.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            // Hide the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
            // Remember that you should never show the action bar if the
            // status bar is hidden, so hide that too if necessary.
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            // Relies on the theme providing an action bar; getSupportActionBar() returns null
            // otherwise.
            actionBar.hide();
            actionBar.setDisplayShowTitleEnabled(false);
        }

        //Hide Title Bar and notification bar END
        MyGridAdapter adapter = new MyGridAdapter(this, gridViewString, gridViewImageId,"All");
        androidGridView=findViewById(R.id.gridview);
        // Same adapter class as the brand screen, built here with the category's arrays and the
        // tag "All" instead of "No".
        androidGridView.setAdapter(adapter);
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The counter is shared with ChooseCars, so taps on both screens add up. For
                // example, after three brand-screen taps and one here the count is 4, and the next
                // tap here requests an ad.
                if (globalVariable.carChosenCount%4==0 && globalVariable.carChosenCount!=0){
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // After loading, this shows one toast, a second toast 2000 ms later,
                            // then calls show() 5000 ms after that, so the interstitial appears
                            // 7000 ms after onAdLoaded.
                            Toast.makeText(getApplicationContext(), "Advertisement will start in 2 seconds", Toast.LENGTH_LONG).show();
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "Advertisement will start in 5 seconds", Toast.LENGTH_LONG).show();
                                    // This inner Handler shadows the outer one; both post to the
                                    // looper of the thread that created them.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mInterstitialAd.show();
                                        }
                                    }, 5000);
                                }
                            }, 2000);
                        }
                    });
                }

                // The extras follow the brand screen's pattern, except that the brand extra holds
                // the category, the type and car key are added, and the origin marker is "All"
                // instead of "Logo".
                Intent i = new Intent(getBaseContext(), MainActivity.class);
                i.putExtra("EXTRA_SESSION_I", String.valueOf(position+1));
                i.putExtra("EXTRA_SESSION_ID",id);
                i.putExtra("EXTRA_SESSION_BRAND", getIntent().getStringExtra("EXTRA_SESSION_BRAND").toLowerCase());
                // Requires the launching Intent to carry EXTRA_SESSION_TYPE, because toLowerCase
                // is called on its value.
                i.putExtra("EXTRA_SESSION_TYPE", getIntent().getStringExtra("EXTRA_SESSION_TYPE").toLowerCase());
                // The tapped position indexes actual directly; tapping the first sports tile sends
                // actual[0] together with EXTRA_SESSION_I "1".
                i.putExtra("EXTRA_SESSION_CARIMAGE", actual[position]);
                i.putExtra("EXTRA_SESSION_FROM","All");
                startActivity(i);
                // Incremented after startActivity, so the check above sees only earlier taps.
                globalVariable.carChosenCount=globalVariable.carChosenCount+1;

            }
        });


        //AdView
        View adMobLayout = findViewById(R.id.adMobView);
        // Banner of BANNER size built in code and added to the adMobView container, which must be
        // a RelativeLayout for the cast below.
        AdView adMobView = new AdView(this);
        adMobView.setAdSize(AdSize.BANNER);
        adMobView.setAdUnitId(globalVariable.getbannerId());
        ((RelativeLayout) adMobLayout).addView(adMobView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Requested once per onCreate, independently of the interstitial and the selection
        // counter.
        adMobView.loadAd(adRequest);
        //AdView END



    }

}
