/*
 * Shows a grid of car pictures for one brand and opens the painting screen for the car tapped.
 * onCreate reads the brand name from the launching Intent's EXTRA_SESSION_BRAND extra and
 * lower-cases it. It matches the name against a fixed chain of literals and points gridViewString
 * and gridViewImageId at the matching pair of parallel arrays, falling back to the first pair when
 * nothing matches. Those arrays feed MyGridAdapter. A tap passes the 1-based position and brand to
 * MainActivity and bumps a selection counter on the GlobalClass application object, which the
 * category screen shares and which decides when an interstitial ad is loaded. A banner ad is built
 * in code and loaded at the end of onCreate.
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

public class ChooseCars extends AppCompatActivity {
/**
 * Grid inflated from R.layout.activity_choose_cars; onCreate looks it up and gives it its adapter
 * and click listener.
 */
GridView androidGridView;

    /**
     * Captions and drawable IDs currently shown. onCreate makes both point at one brand's pair, so
     * index i of each describes the same tile and the two must stay the same length.
     */
    String[] gridViewString ;
    int[] gridViewImageId;

    /**
     * Per-brand pairs follow: each String[] of captions has an int[] of drawables in the same
     * order, e.g. caption 0 here goes with the first drawable of the next array. MainActivity
     * receives a tile's position plus one, so reordering a list changes the number sent for each
     * car.
     */
    String[] gridViewString_ford = {
             "Mustang","Raptor","Everest",
            "Expedition","Explorer","Explorer 2019","Ecosport",
            "Flex","Flex 2019","Edge ST","Expedition 2019","Endeavour 2019","Kuga"

    };
    int[] gridViewImageId_ford = {
            R.drawable.ford_mustang,R.drawable.ford_raptor,R.drawable.ford_everest,
            R.drawable.ford_expedition,R.drawable.ford_explorer,R.drawable.ford_explorer2019,R.drawable.ford_ecosport,
            R.drawable.ford_flex,R.drawable.ford_flex1,R.drawable.ford_edgest,R.drawable.ford_expedition19,R.drawable.ford_everest19,R.drawable.ford_kuga

    };

    String[] gridViewString_toyota = {
            "Fortuner","Prius","Cruiser Prado"

    };
    int[] gridViewImageId_toyota = {
            R.drawable.toyota_fortuner,R.drawable.toyota_prius,R.drawable.toyota_prado

    };

    String[] gridViewString_tesla = {
            "Model 3","Roadster"

    };
    int[] gridViewImageId_tesla = {
            R.drawable.tesla_model3,R.drawable.tesla_roadster

    };

    String[] gridViewString_honda = {
            "CRV"

    };
    int[] gridViewImageId_honda = {
            R.drawable.honda_crv

    };
    String[] gridViewString_vw = {
            "Atlas","Polo GT","Touareg"

    };
    int[] gridViewImageId_vw = {
            R.drawable.volkswagen_atlas,R.drawable.volkswagen_pologt,R.drawable.volkswagen_touareg

    };
    String[] gridViewString_hyundai = {
            "Creta Pickup","Veloster"

    };
    int[] gridViewImageId_hyundai = {
            R.drawable.hyundai_pickup,R.drawable.hyundai_veloster

    };
    String[] gridViewString_dodge = {
            "Durango","Journey"

    };
    int[] gridViewImageId_dodge = {
            R.drawable.dodge_durango,R.drawable.dodge_journey

    };
    String[] gridViewString_chrysler = {
            "300"

    };
    int[] gridViewImageId_chrysler = {
            R.drawable.chrysler_300

    };
    String[] gridViewString_lincoln = {
            "Navigator","MKT Limo","MKT"

    };
    int[] gridViewImageId_lincoln = {
            R.drawable.lincoln_navigator,R.drawable.lincoln_mktlimo,R.drawable.lincoln_mkt


    };
    String[] gridViewString_audi = {
            "Q5","R8"

    };
    int[] gridViewImageId_audi = {
            R.drawable.audi_q5,R.drawable.audi_r8

    };
    String[] gridViewString_mazda = {
            "MX-5 RF","BT-50"

    };
    int[] gridViewImageId_mazda = {
            R.drawable.mazda_mx5rf,R.drawable.mazda_bt50


    };

    String[] gridViewString_jeep= {
            "Compass","Gladiator"

    };
    int[] gridViewImageId_jeep = {
            R.drawable.jeep_compass,R.drawable.jeep_gladiator


    };
    String[] gridViewString_skoda = {
            "Kodiaq","Fabia","Octavia"

    };
    int[] gridViewImageId_skoda = {
            R.drawable.skoda_kodiaq,R.drawable.skoda_fabia,R.drawable.skoda_octavia


    };

    String[] gridViewString_lamborghini = {
            "Urus","Huracan"

    };
    int[] gridViewImageId_lamborghini = {
            R.drawable.lamborghini_urus,R.drawable.lamborghini_huracan


    };

    String[] gridViewString_chevrolet= {
            "Silverado","Camaro"

    };
    int[] gridViewImageId_chevrolet = {
            R.drawable.chevrolet_silverado,R.drawable.chevrolet_camaro

    };

    /**
     * onCreate selects this pair with the literal "maruti", not the spelling used in the field
     * name.
     */
    String[] gridViewString_maruthi = {
            "Brezza"

    };
    int[] gridViewImageId_maruthi = {
            R.drawable.maruthi_brezza

    };
    String[] gridViewString_subaru = {
            "Forester"

    };
    int[] gridViewImageId_subaru = {
            R.drawable.subaru_forester

    };
    String[] gridViewString_cadillac = {
            "Escalade"

    };
    int[] gridViewImageId_cadillac = {
            R.drawable.cadillac_escalade

    };
    String[] gridViewString_mg = {
            "MG"

    };
    int[] gridViewImageId_mg = {
            R.drawable.mg_esz

    };
    String[] gridViewString_peugeot = {
            "5008"

    };
    int[] gridViewImageId_peugeot = {
            R.drawable.peugeot_5008

    };


    String[] gridViewString_gmc = {
            "Yukon Denali"

    };
    int[] gridViewImageId_gmc = {
            R.drawable.gmc_yukondenali

    };





    /**
     * Created once per activity in onCreate; it is only loaded from the click handler when the
     * shared selection counter qualifies.
     */
    private InterstitialAd mInterstitialAd;
int count=0;
    /**
     * Application object cast from getApplicationContext(). It supplies the ad IDs and owns
     * carChosenCount, so the counter carries over between both grid screens for as long as the
     * process lives.
     */
    GlobalClass globalVariable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_cars);

        // The cast only succeeds when the manifest declares GlobalClass as the application class;
        // otherwise a ClassCastException is thrown here.
        globalVariable = (GlobalClass) getApplicationContext();
        // Initialises the ads library with the app ID before any ad object below is created or
        // loaded.
        MobileAds.initialize(this,globalVariable.getAdID());

        mInterstitialAd = new InterstitialAd(this);

        // The interstitial's unit ID is set once here, before the click handler can call loadAd.
        mInterstitialAd.setAdUnitId(globalVariable.getunitId());

        Intent intent = getIntent();
        // Brand chosen on the previous screen. Every comparison below lower-cases it first, so any
        // letter case matches, and the click handler reads the same extra again.
        String strName = intent.getStringExtra("EXTRA_SESSION_BRAND");


  // Each branch compares the lower-cased name with one literal and assigns both arrays together so
  // they stay aligned; the literals are all distinct, so branch order does not change the result.
  if(strName.toLowerCase().equals("ford"))
    {
        gridViewString = gridViewString_ford;
        gridViewImageId = gridViewImageId_ford;
    }
  else if(strName.toLowerCase().equals("toyota")) {
        gridViewString = gridViewString_toyota;
        gridViewImageId = gridViewImageId_toyota;
    }
  else if (strName.toLowerCase().equals("honda"))
    {
        gridViewString = gridViewString_honda;
        gridViewImageId = gridViewImageId_honda;
    }
  else if (strName.toLowerCase().equals("hyundai"))
    {
        gridViewString = gridViewString_hyundai;
        gridViewImageId = gridViewImageId_hyundai;
    }
    else if (strName.toLowerCase().equals("lincoln"))
    {
        gridViewString = gridViewString_lincoln;
        gridViewImageId = gridViewImageId_lincoln;
    }
    else if (strName.toLowerCase().equals("dodge"))
    {
        gridViewString = gridViewString_dodge;
        gridViewImageId = gridViewImageId_dodge;
    }
    else if (strName.toLowerCase().equals("volkswagen"))
    {
        gridViewString = gridViewString_vw;
        gridViewImageId = gridViewImageId_vw;
    }
    else if (strName.toLowerCase().equals("audi"))
    {
        gridViewString = gridViewString_audi;
        gridViewImageId = gridViewImageId_audi;
    }
    else if (strName.toLowerCase().equals("tesla"))
    {
        gridViewString = gridViewString_tesla;
        gridViewImageId = gridViewImageId_tesla;
    }
    else if (strName.toLowerCase().equals("jeep"))
    {
        gridViewString = gridViewString_jeep;
        gridViewImageId = gridViewImageId_jeep;
    }
    else if (strName.toLowerCase().equals("skoda"))
    {
        gridViewString = gridViewString_skoda;
        gridViewImageId = gridViewImageId_skoda;
    }

    else if (strName.toLowerCase().equals("lamborghini"))
    {
        gridViewString = gridViewString_lamborghini;
        gridViewImageId = gridViewImageId_lamborghini;
    }

    else if (strName.toLowerCase().equals("chevrolet"))
    {
        gridViewString = gridViewString_chevrolet;
        gridViewImageId = gridViewImageId_chevrolet;
    }
    else if (strName.toLowerCase().equals("mazda"))
    {
        gridViewString = gridViewString_mazda;
        gridViewImageId = gridViewImageId_mazda;
    }

    else if (strName.toLowerCase().equals("maruti"))
    {
        gridViewString = gridViewString_maruthi;
        gridViewImageId = gridViewImageId_maruthi;
    }




    else if (strName.toLowerCase().equals("chrysler"))
    {
        gridViewString = gridViewString_chrysler;
        gridViewImageId = gridViewImageId_chrysler;
    }

    else if (strName.toLowerCase().equals("subaru"))
    {
        gridViewString = gridViewString_subaru;
        gridViewImageId = gridViewImageId_subaru;
    }

    else if (strName.toLowerCase().equals("cadillac"))
    {
        gridViewString = gridViewString_cadillac;
        gridViewImageId = gridViewImageId_cadillac;
    }


    else if (strName.toLowerCase().equals("mg"))
    {
        gridViewString = gridViewString_mg;
        gridViewImageId = gridViewImageId_mg;
    }

    else if (strName.toLowerCase().equals("peugeot"))
    {
        gridViewString = gridViewString_peugeot;
        gridViewImageId = gridViewImageId_peugeot;
    }


    else if (strName.toLowerCase().equals("gmc"))
    {
        gridViewString = gridViewString_gmc;
        gridViewImageId = gridViewImageId_gmc;
    }

    else
    {
        // Unrecognised names fall back to the first brand's 13-car pair, so the adapter always
        // receives two non-null arrays.
        gridViewString = gridViewString_ford;
        gridViewImageId = gridViewImageId_ford;
    }



        //Hide Title Bar and notification bar
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Below API 16 the window-level FULLSCREEN flag hides the status bar; the else branch
            // uses the decor-view flag that exists from API 16 onward.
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
            // getSupportActionBar() returns null when the activity's theme has no action bar, so
            // this line relies on the theme providing one.
            actionBar.hide();
            actionBar.setDisplayShowTitleEnabled(false);
        }

        //Hide Title Bar and notification bar END
        MyGridAdapter adapter = new MyGridAdapter(this, gridViewString, gridViewImageId,"No");
        androidGridView=findViewById(R.id.gridview);
        // Binds the adapter built just above from the brand's two arrays and the tag "No"; the
        // category screen passes "All" in that slot.
        androidGridView.setAdapter(adapter);
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The check runs before the counter is bumped at the end of this handler. Starting
                // from 0, counts 4, 8 and 12 trigger it, so the 5th, 9th and 13th tap overall
                // across both grid screens requests an interstitial, and the first four taps never
                // do.
                if (globalVariable.carChosenCount%4==0 && globalVariable.carChosenCount!=0){
                    // Every qualifying tap issues a fresh request, and the listener attached next
                    // replaces any listener set by an earlier tap on the same interstitial.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Once the ad has loaded, a toast warns the user and show() is posted
                            // to run 5000 ms later instead of at once, matching the toast text.
                            Toast.makeText(getApplicationContext(), "Advertisement will start in 5 seconds", Toast.LENGTH_LONG).show();
                            // A Handler created with no arguments posts to the looper of the
                            // thread that runs this callback.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mInterstitialAd.show();
                                }
                            }, 5000);
                        }
                    });
                }

                // MainActivity gets the tap's 1-based index as a String (position 0 becomes "1"),
                // the adapter row ID as a long, the lower-cased brand re-read from this activity's
                // Intent, and "Logo" as the origin marker, which the category screen sets to
                // "All".
                Intent i = new Intent(getBaseContext(), MainActivity.class);
                i.putExtra("EXTRA_SESSION_I", String.valueOf(position+1));
                i.putExtra("EXTRA_SESSION_ID",id);
                i.putExtra("EXTRA_SESSION_BRAND", getIntent().getStringExtra("EXTRA_SESSION_BRAND").toLowerCase());
                i.putExtra("EXTRA_SESSION_FROM","Logo");
                startActivity(i);
                // Incremented only after startActivity, so the modulo check above counts earlier
                // taps only.
                globalVariable.carChosenCount=globalVariable.carChosenCount+1;

            }
        });



        //AdView
        View adMobLayout = findViewById(R.id.adMobView);
        // The banner is built in code: BANNER size, unit ID from GlobalClass, then added to the
        // adMobView container, which must be a RelativeLayout for the cast on the next line to
        // succeed.
        AdView adMobView = new AdView(this);
        adMobView.setAdSize(AdSize.BANNER);
        adMobView.setAdUnitId(globalVariable.getbannerId());
        ((RelativeLayout) adMobLayout).addView(adMobView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Requested once per onCreate, independently of the interstitial and of the selection
        // counter.
        adMobView.loadAd(adRequest);
        //AdView END
    }
}
