// Stand-in for the place picker's map types.
package com.sucho.placepicker;

public enum MapType {
    NORMAL
}
