// Stand-in for the Play services "needs repair" error.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
