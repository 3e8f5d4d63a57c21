// Stand-in for the place picker screen: there is no map, so it picks the position it was started at.
package com.sucho.placepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PlacePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        AddressData picked = new AddressData(in.getDoubleExtra(PlacePicker.LATITUDE, 0),
                in.getDoubleExtra(PlacePicker.LONGITUDE, 0));
        setResult(RESULT_OK, new Intent().putExtra(PlacePicker.ADDRESS_INTENT, picked));
        finish();
    }
}
