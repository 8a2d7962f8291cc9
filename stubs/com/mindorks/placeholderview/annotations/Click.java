// Stand-in for the PlaceHolderView library: the @Click annotation the holders carry.
package com.mindorks.placeholderview.annotations;

public @interface Click {
    int value();
}
