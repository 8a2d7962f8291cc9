// Stand-in for the PlaceHolderView library: only the nested types the swipe binders name
// (swipe decks are not used at run time).
package com.mindorks.placeholderview;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipePlaceHolderView {

    public abstract static class FrameView extends FrameLayout {
        FrameView(Context context) {
            super(context);
        }
    }

    public static class SwipeOption {
    }
}
