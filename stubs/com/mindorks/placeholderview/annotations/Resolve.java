// Stand-in for the PlaceHolderView library: the @Resolve annotation the holders carry.
package com.mindorks.placeholderview.annotations;

public @interface Resolve {
}
