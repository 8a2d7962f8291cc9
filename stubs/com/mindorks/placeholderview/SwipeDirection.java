// Stand-in for the PlaceHolderView library: the direction type the directional binders name.
package com.mindorks.placeholderview;

public enum SwipeDirection {
}
