// Stand-in for the PlaceHolderView library: the @View annotation the holders carry.
package com.mindorks.placeholderview.annotations;

public @interface View {
    int value();
}
