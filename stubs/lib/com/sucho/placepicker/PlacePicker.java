// Stand-in for the place picker library: builds the intent that starts PlacePickerActivity at a position.
package com.sucho.placepicker;

import android.app.Activity;
import android.content.Intent;

public class PlacePicker {
    static final String LATITUDE = "latitude";
    static final String LONGITUDE = "longitude";
    static final String ADDRESS_INTENT = "ADDRESS_INTENT";

    private PlacePicker() {
    }

    public static class IntentBuilder {
        private double latitude;
        private double longitude;

        public IntentBuilder setLatLong(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        /**
         * Every option below is accepted and ignored by this stub, and only setLatLong reaches the
         * intent; in the library these options shape the picker screen.
         */
        public IntentBuilder showLatLong(boolean show) {
            return this;
        }

        public IntentBuilder setMapZoom(float zoom) {
            return this;
        }

        public IntentBuilder setAddressRequired(boolean required) {
            return this;
        }

        public IntentBuilder hideMarkerShadow(boolean hide) {
            return this;
        }

        public IntentBuilder setMarkerImageImageColor(int color) {
            return this;
        }

        public IntentBuilder setMapType(MapType mapType) {
            return this;
        }

        public IntentBuilder setPlaceSearchBar(boolean enabled, String apiKey) {
            return this;
        }

        public IntentBuilder onlyCoordinates(boolean only) {
            return this;
        }

        public Intent build(Activity activity) {
            return new Intent(activity, PlacePickerActivity.class)
                    .putExtra(LATITUDE, latitude)
                    .putExtra(LONGITUDE, longitude);
        }
    }
}
