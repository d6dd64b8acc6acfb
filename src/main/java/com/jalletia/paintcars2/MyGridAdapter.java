package com.jalletia.paintcars2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One grid cell a car: its name under its picture. The names and images are paired by index.
 */
public class MyGridAdapter extends BaseAdapter {
    private final Context mContext;
    private final String[] gridViewString;
    /**
     * getCount reads only the names, so this array must be at least as long as gridViewString;
     * otherwise getView throws for the last cells.
     */
    private final int[] gridViewImageId;

    /**
     * @param from the screen that shows the grid, "No" for the brand screen and "All" for the
     *             body-type screen; the cells look the same on both
     */
    public MyGridAdapter(Context context, String[] gridViewString, int[] gridViewImageId, String from) {
        mContext = context;
        this.gridViewString = gridViewString;
        this.gridViewImageId = gridViewImageId;
    }

    @Override
    public int getCount() {
        return gridViewString.length;
    }

    @Override
    public Object getItem(int position) {
        return gridViewString[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the position. The brand grid passes it on as EXTRA_SESSION_ID, so the third
        // cell sends 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell still shows an earlier car, so both the text and the image are set every
        // time.
        View cell = convertView;
        if (cell == null) {
            // attachToRoot is false because the GridView adds the cell itself.
            cell = LayoutInflater.from(mContext).inflate(R.layout.gridview_layout, parent, false);
        }
        ((TextView) cell.findViewById(R.id.android_gridview_text)).setText(gridViewString[position]);
        ((ImageView) cell.findViewById(R.id.android_gridview_image)).setImageResource(gridViewImageId[position]);
        return cell;
    }
}
