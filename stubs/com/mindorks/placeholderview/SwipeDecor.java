// Stand-in for the PlaceHolderView library: the decor type the swipe binders name.
package com.mindorks.placeholderview;

public class SwipeDecor {
}
