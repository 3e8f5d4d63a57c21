// Stand-in for a Play services geofencing event, read from the intent's extras (nothing here sends one).
package com.google.android.gms.location;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

public class GeofencingEvent {
    private final int errorCode;
    private final int transition;

    private GeofencingEvent(int errorCode, int transition) {
        this.errorCode = errorCode;
        this.transition = transition;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return new GeofencingEvent(intent.getIntExtra("gms.geofence.error", -1),
                intent.getIntExtra("gms.geofence.transition", -1));
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    /**
     * Always empty here, unlike Play services, which lists the triggering geofences.
     */
    public List<Geofence> getTriggeringGeofences() {
        return Collections.emptyList();
    }
}
