/*
 * Connects holder_drawer_item_tile to a HolderDrawerItemTile. bindViews copies the icon, label,
 * row, nested place_holder list, divider, and the add and minus icons into the holder's fields;
 * resolveView then lets the holder fill them through OnResolve. Taps on the row go to the holder's
 * onclick. unbind drops those references, along with context and sessionManager, once the row is
 * discarded.
 */
package com.drarovel.shopify.holders.drawer.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for the drawer menu tile: wires holder_drawer_item_tile into HolderDrawerItemTile.
 */
public class HolderDrawerItemTile$ViewBinder extends ViewBinder<HolderDrawerItemTile, View> {

    public HolderDrawerItemTile$ViewBinder(HolderDrawerItemTile resolver) {
        super(resolver, R.layout.holder_drawer_item_tile, false);
    }

    @Override
    protected void unbind() {
        HolderDrawerItemTile resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing happens only when isNullable() is true. With it false, the holder keeps every
        // view and its context after unbind, so those stay reachable through it.
        if (resolver != null && nullable) {
            resolver.img_tile = null;
            resolver.txt_tile = null;
            resolver.rootTile = null;
            resolver.place_holder = null;
            resolver.view_divider = null;
            resolver.add = null;
            resolver.minus = null;
            resolver.context = null;
            resolver.sessionManager = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderDrawerItemTile resolver, View view) {
        resolver.img_tile = ((ImageView) view.findViewById(R.id.img_tile));
        resolver.txt_tile = ((TextView) view.findViewById(R.id.txt_tile));
        resolver.rootTile = ((LinearLayout) view.findViewById(R.id.rootTile));
        // The layout nests a PlaceHolderView inside the tile, and the holder receives it as
        // place_holder, so a tile can carry its own list of rows.
        resolver.place_holder = ((PlaceHolderView) view.findViewById(R.id.place_holder));
        resolver.view_divider = ((LinearLayout) view.findViewById(R.id.view_divider));
        resolver.add = ((ImageView) view.findViewById(R.id.add));
        resolver.minus = ((ImageView) view.findViewById(R.id.minus));
    }

    @Override
    protected void resolveView(HolderDrawerItemTile resolver) {
        resolver.OnResolve();
    }

    @Override
    protected void bindClick(final HolderDrawerItemTile resolver, View view) {
        // Only rootTile gets a listener here. The add and minus icons are bound as views but get
        // no click handler from this binder, so taps on them are not routed to the holder by this
        // code.
        view.findViewById(R.id.rootTile).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onclick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderDrawerItemTile resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderDrawerItemTile resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderDrawerItemTile resolver, int position) {}
}
