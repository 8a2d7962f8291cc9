/*
 * Measures a GridView at the full height of all its rows, setting aside the height limit the
 * parent offers.
 */
package com.drarovel.shopify.customeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A GridView as tall as all its rows, for grids inside scrolling parents. */
public class AutoWrapGridView extends GridView {

    public AutoWrapGridView(Context context) {
        super(context);
    }

    public AutoWrapGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoWrapGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 (536870911)
        // is a size that fits beside them; under AT_MOST the grid takes the height of its rows, up
        // to that bound.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
