// Stand-in for the Play services place picker: Play services are not here, so it never opens.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLngBounds;

public class PlacePicker {
    private PlacePicker() {
    }

    /** Never called with a result, since build() always fails. */
    public static Place getPlace(Context context, Intent intent) {
        return null;
    }

    public static class IntentBuilder {
        /** The area the picker opens on; kept by nothing, since the picker never opens. */
        public IntentBuilder setLatLngBounds(LatLngBounds latLngBounds) {
            return this;
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
        }
    }
}
