/*
 * Binds the drawer's vertical header layout to a HolderVerticalHeader in a plain, non-swiping
 * place holder list. bindViews stores four widgets in the holder, and resolveView renders the
 * holder's data into them. bindClick forwards header-bar taps to the holder's onClick, and unbind
 * clears those widgets and the holder's data when permitted.
 */
package com.drarovel.shopify.holders.drawer.header;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderVerticalHeader$ViewBinder extends ViewBinder<HolderVerticalHeader, android.view.View> {


    public HolderVerticalHeader$ViewBinder(HolderVerticalHeader resolver) {
        super(resolver, R.layout.holder_drawer_vertical_header, false);
    }

    @Override
    protected void resolveView(HolderVerticalHeader resolver) {
        // Delegates all rendering to the holder, whose onSetView needs the view fields set by
        // bindViews.
        resolver.onSetView();
    }

    @Override
    protected void bindViews(final HolderVerticalHeader resolver, android.view.View mainView) { 
        resolver.img_header_logo = (ImageView) mainView.findViewById(R.id.img_header_logo);
        resolver.txt_header_title = (TextView) mainView.findViewById(R.id.txt_header_title);
        resolver.txt_header_description = (TextView) mainView.findViewById(R.id.txt_header_description);
        resolver.llout_header = (LinearLayout) mainView.findViewById(R.id.llout_header);
    }

    @Override
    protected void bindClick(final HolderVerticalHeader resolver, android.view.View mainView) { 
        // The listener sits on llout_header, the same view that bindViews stores, so taps
        // elsewhere on the item are ignored.
        mainView.findViewById(R.id.llout_header).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                
                resolver.onClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderVerticalHeader resolver, android.view.View mainView) { 
    }

    @Override
    protected void bindViewPosition(HolderVerticalHeader resolver, int position) {

    }

    @Override
    protected void unbind() {
        HolderVerticalHeader resolver = getResolver();
        boolean isNullable = isNullable();
        // setResolver(null) below makes any later unbind skip this block through the null check.
        if (resolver != null && isNullable) {
            resolver.img_header_logo = null;
            resolver.txt_header_title = null;
            resolver.txt_header_description = null;
            resolver.llout_header = null;
            
            resolver.context = null;
            resolver.object = null;
            resolver.model = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
    
    @Override
    protected void recycleView() { 
        HolderVerticalHeader resolver = getResolver();
    }
}
