/*
 * Binds holder_sub_menu to a HolderSubMenu: bindViews stores the tile, icon and label, and
 * resolveView has the holder parse and style them through OnResolve. A tap on rootTile calls the
 * holder's onclick. unbind releases the views and context when the binder is nullable.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderSubMenu$ViewBinder extends ViewBinder<HolderSubMenu, View> {

    public HolderSubMenu$ViewBinder(HolderSubMenu resolver) {
        super(resolver, R.layout.holder_sub_menu, false);
    }

    @Override
    protected void unbind() {
        HolderSubMenu resolver = getResolver();
        // Only the views and context are cleared; object, style and the parsed model stay on the
        // holder.
        if (resolver != null && isNullable()) {
            resolver.rootTile = null;
            resolver.img_tile = null;
            resolver.txt_tile = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderSubMenu resolver, View view) {
        resolver.rootTile = ((LinearLayout) view.findViewById(R.id.rootTile));
        resolver.img_tile = ((ImageView) view.findViewById(R.id.img_tile));
        resolver.txt_tile = ((TextView) view.findViewById(R.id.txt_tile));
    }

    @Override
    protected void resolveView(HolderSubMenu resolver) {
        resolver.OnResolve();
    }

    @Override
    protected void bindClick(final HolderSubMenu resolver, View view) {
        // The listener sits on rootTile rather than on the icon or the label.
        view.findViewById(R.id.rootTile).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onclick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderSubMenu resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderSubMenu resolver = getResolver();
    }

    /**
     * No position is kept; a tap depends only on the parsed model.
     */
    @Override
    protected void bindViewPosition(HolderSubMenu resolver, int position) {}
}
