package com.jalletia.paintcars2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * The car screen that both grids open: it shows the chosen car's own image, the drawable named
 * by the car's brand_N key.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent intent = getIntent();
        // The body-type screen sends the key itself; the brand screen sends the brand and the
        // car's one-based number in that brand's list.
        String carKey;
        // Any other FROM value, or none at all, takes the brand path; the brand screen sends
        // "Logo".
        if ("All".equals(intent.getStringExtra("EXTRA_SESSION_FROM"))) {
            carKey = intent.getStringExtra("EXTRA_SESSION_CARIMAGE");
        } else {
            carKey = intent.getStringExtra("EXTRA_SESSION_BRAND") + "_" + intent.getStringExtra("EXTRA_SESSION_I");
        }
        ImageView carImage = findViewById(R.id.car_image);
        // getIdentifier gives 0 when no drawable has that name. The test that checks every cell
        // requires a nonzero id.
        carImage.setImageResource(getResources().getIdentifier(carKey, "drawable", getPackageName()));
    }
}
