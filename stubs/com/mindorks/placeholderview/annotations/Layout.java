// Stand-in for the PlaceHolderView library: the @Layout annotation the holders carry.
package com.mindorks.placeholderview.annotations;

public @interface Layout {
    int value();
}
