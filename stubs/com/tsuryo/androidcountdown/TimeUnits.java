// Stand-in for the countdown library: the largest unit a Counter shows.
package com.tsuryo.androidcountdown;

public enum TimeUnits {
    DAY
}
