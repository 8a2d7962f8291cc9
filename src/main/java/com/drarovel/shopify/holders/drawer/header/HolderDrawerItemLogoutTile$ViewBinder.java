/*
 * Connects holder_drawer_item_tile to a HolderDrawerItemLogoutTile. bindViews copies the row's
 * views into the holder's fields and writes the logout label, resolveView then hands control to
 * the holder's OnResolve, and bindClick sends taps on the whole row to its onclick. unbind
 * releases the holder's view and context references so the binder stops holding them.
 */
package com.drarovel.shopify.holders.drawer.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for the drawer logout row. It reuses holder_drawer_item_tile; the holder never sets the
 * label, so the binder puts "Logout" into txt_tile.
 */
public class HolderDrawerItemLogoutTile$ViewBinder extends ViewBinder<HolderDrawerItemLogoutTile, View> {

    public HolderDrawerItemLogoutTile$ViewBinder(HolderDrawerItemLogoutTile resolver) {
        // Reuses the ordinary drawer tile layout, so the logout row looks like the menu tiles, and
        // every id looked up below must exist in that layout.
        super(resolver, R.layout.holder_drawer_item_tile, false);
    }

    @Override
    protected void unbind() {
        HolderDrawerItemLogoutTile resolver = getResolver();
        boolean nullable = isNullable();
        // References are cleared only when isNullable() is true. With it false, the holder keeps
        // every field, including context, activity, sessionManager and logoutButtonView, which
        // bindViews never sets.
        if (resolver != null && nullable) {
            resolver.rootTile = null;
            resolver.view_divider = null;
            resolver.img_tile = null;
            resolver.txt_tile = null;
            resolver.context = null;
            resolver.activity = null;
            resolver.sessionManager = null;
            resolver.logoutButtonView = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderDrawerItemLogoutTile resolver, View view) {
        resolver.rootTile = ((LinearLayout) view.findViewById(R.id.rootTile));
        resolver.view_divider = ((LinearLayout) view.findViewById(R.id.view_divider));
        resolver.img_tile = ((ImageView) view.findViewById(R.id.img_tile));
        resolver.txt_tile = ((TextView) view.findViewById(R.id.txt_tile));
        // The label comes from a string resource, so it follows the device's locale rather than a
        // fixed text.
        resolver.txt_tile.setText(R.string.logout);
    }

    @Override
    protected void resolveView(HolderDrawerItemLogoutTile resolver) {
        resolver.OnResolve();
    }

    @Override
    protected void bindClick(final HolderDrawerItemLogoutTile resolver, View view) {
        // The listener sits on rootTile, so a tap anywhere in the row triggers the logout handler,
        // not just a tap on the icon or the text.
        view.findViewById(R.id.rootTile).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onclick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderDrawerItemLogoutTile resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderDrawerItemLogoutTile resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderDrawerItemLogoutTile resolver, int position) {}
}
