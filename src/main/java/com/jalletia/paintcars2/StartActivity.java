/*
 * Builds the launcher list from the brand names followed by the body types and starts a grid
 * screen for the tapped row. Rows below brands.length open ChooseCars, and the rest open
 * ChooseCars_All with the choice also sent as EXTRA_SESSION_TYPE. Every row sends its own text as
 * EXTRA_SESSION_BRAND.
 */
package com.jalletia.paintcars2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher screen: it lists the brands, which open ChooseCars, and then the body types,
 * which open ChooseCars_All.
 */
public class StartActivity extends AppCompatActivity {

    String[] brands = {
            "Ford","Toyota","Honda","Hyundai","Lincoln","Dodge","Volkswagen","Audi","Tesla","Jeep","Skoda",
            "Lamborghini","Chevrolet","Mazda","Maruti","Chrysler","Subaru","Cadillac","MG","Peugeot","GMC"
    };
    String[] bodyTypes = {
            "SUV","Sedan","Hatchback","Sports","Trucks"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arrays.asList is fixed-size, so it is copied into an ArrayList first; calling addAll on
        // it directly would throw UnsupportedOperationException.
        final List<String> choices = new ArrayList<>(Arrays.asList(brands));
        choices.addAll(Arrays.asList(bodyTypes));

        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, choices));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String choice = choices.get(position);
                Intent i;
                // The position indexes choices, whose first brands.length entries are the brands,
                // so with 21 brands position 21 is "SUV".
                if (position < brands.length) {
                    i = new Intent(getBaseContext(), ChooseCars.class);
                } else {
                    i = new Intent(getBaseContext(), ChooseCars_All.class);
                    i.putExtra("EXTRA_SESSION_TYPE", choice);
                }
                i.putExtra("EXTRA_SESSION_BRAND", choice);
                startActivity(i);
            }
        });
        // The list is the content view's only child, which is how the tests find it.
        setContentView(listView);
    }
}
