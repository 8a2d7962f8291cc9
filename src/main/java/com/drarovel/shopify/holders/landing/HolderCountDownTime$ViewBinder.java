/*
 * Connects the holder_count_down_time layout to a HolderCountDownTime. bindViews stores an image,
 * the day_*, hours_*, min_* and sec_* text views, start_text, and a Counter from the
 * androidcountdown library in the holder's fields, and resolveView asks the holder to fill them.
 * bindClick makes a tap on the root view call the holder's onElementClick, and unbind nulls the
 * same eleven fields before dropping the holder.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.tsuryo.androidcountdown.Counter;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for plain placeholder views: it wires the holder_count_down_time views
 * into HolderCountDownTime.
 */
public class HolderCountDownTime$ViewBinder extends ViewBinder<HolderCountDownTime, View> {

    public HolderCountDownTime$ViewBinder(HolderCountDownTime resolver) {
        super(resolver, R.layout.holder_count_down_time, false);
    }

    @Override
    protected void unbind() {
        HolderCountDownTime resolver = getResolver();
        // Fields are cleared only when isNullable() reports true and a holder is still attached;
        // otherwise the holder keeps the views, including the Counter.
        boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.image = null;
            resolver.day_first = null;
            resolver.day_second = null;
            resolver.hours_first = null;
            resolver.hours_second = null;
            resolver.min_first = null;
            resolver.min_second = null;
            resolver.sec_one = null;
            resolver.sec_two = null;
            resolver.start_text = null;
            resolver.mCounter = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCountDownTime resolver, View view) {
        resolver.image = ((ImageView) view.findViewById(R.id.image));
        resolver.day_first = ((TextView) view.findViewById(R.id.day_first));
        resolver.day_second = ((TextView) view.findViewById(R.id.day_second));
        resolver.hours_first = ((TextView) view.findViewById(R.id.hours_first));
        resolver.hours_second = ((TextView) view.findViewById(R.id.hours_second));
        resolver.min_first = ((TextView) view.findViewById(R.id.min_first));
        resolver.min_second = ((TextView) view.findViewById(R.id.min_second));
        resolver.sec_one = ((TextView) view.findViewById(R.id.sec_one));
        resolver.sec_two = ((TextView) view.findViewById(R.id.sec_two));
        resolver.start_text = ((TextView) view.findViewById(R.id.start_text));
        // The cast fails with ClassCastException if R.id.mCounter in the layout is not a Counter.
        resolver.mCounter = ((Counter) view.findViewById(R.id.mCounter));
    }

    @Override
    protected void resolveView(HolderCountDownTime resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderCountDownTime resolver, View view) {
        // R.id.root is looked up here rather than stored by bindViews, so the clicked view never
        // becomes a holder field and unbind does not clear it.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onElementClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderCountDownTime resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderCountDownTime resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCountDownTime resolver, int position) {}
}
