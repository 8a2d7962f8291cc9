/*
 * Attaches a HolderDicountList to the holder_dicount_list layout in a PlaceHolderView list.
 * bindViews finds the code, description, applied label and apply label. resolveView lets the
 * holder fill them and choose which label shows, and a tap on the apply card calls the holder's
 * onApplyClick.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderDicountList$ViewBinder extends ViewBinder<HolderDicountList, View> {

    public HolderDicountList$ViewBinder(HolderDicountList resolver) {
        super(resolver, R.layout.holder_dicount_list, false);
    }

    @Override
    protected void unbind() {
        HolderDicountList resolver = getResolver();
        // When the binder is nullable, clears the holder's context, offer, list, applied code and
        // all four text views, and releases the holder.
        if (resolver != null && isNullable()) {
            resolver.context = null;
            resolver.discount = null;
            resolver.list = null;
            resolver.appliedCode = null;
            resolver.discount_coupone = null;
            resolver.discount_description = null;
            resolver.applied = null;
            resolver.apply_text = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderDicountList resolver, View view) {
        resolver.discount_coupone = ((TextView) view.findViewById(R.id.discount_coupone));
        resolver.discount_description = ((TextView) view.findViewById(R.id.discount_description));
        resolver.applied = ((TextView) view.findViewById(R.id.applied));
        resolver.apply_text = ((TextView) view.findViewById(R.id.apply_text));
    }

    @Override
    protected void resolveView(HolderDicountList resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderDicountList resolver, View view) {
        // The apply card is looked up only to attach this listener; the holder keeps no field for
        // it.
        view.findViewById(R.id.apply_card_view).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onApplyClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderDicountList resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderDicountList resolver, int position) {}
}
