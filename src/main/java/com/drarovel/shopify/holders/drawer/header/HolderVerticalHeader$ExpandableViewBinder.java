/*
 * Binds the drawer's vertical header layout to a HolderVerticalHeader as an item in an expandable
 * place holder view. bindViews fills the holder's widget fields, and resolveView renders the
 * holder's data into them. bindToggle makes a tap on the item flip its expanded state, while
 * bindClick forwards taps on the header bar to the holder. unbind is empty here, so the holder
 * keeps its view and data references.
 */
package com.drarovel.shopify.holders.drawer.header;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ExpandableViewBinder;

public class HolderVerticalHeader$ExpandableViewBinder extends ExpandableViewBinder<HolderVerticalHeader, android.view.View> {


    public HolderVerticalHeader$ExpandableViewBinder(HolderVerticalHeader resolver) {
        super(resolver, R.layout.holder_drawer_vertical_header, false, false, false);
    }

    @Override
    protected void resolveView(HolderVerticalHeader resolver) {
        resolver.onSetView();
    }

    @Override
    protected void bindExpand(HolderVerticalHeader resolver) {

    }

    @Override
    protected void bindCollapse(HolderVerticalHeader resolver) {

    }

    @Override
    protected void bindToggle(HolderVerticalHeader resolver, android.view.View mainView) { 
        // Clickable children such as the header bar, which gets its own listener in bindClick,
        // consume their own taps, so only taps on the rest of the item reach this toggle.
        mainView.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            // Each tap flips the state: an expanded item collapses and a collapsed one expands.
            if (isExpanded()) {
                collapse();
            } else {
                expand();
            }
        }
    });
    }

    @Override
    protected void bindParentPosition(int position) {

    }

    @Override
    protected void bindChildPosition(int position) {

    }

    @Override
    protected void bindViews(final HolderVerticalHeader resolver, android.view.View mainView) { 
        // These are the fields that onSetView writes into, so they must be set before resolveView
        // runs.
        resolver.img_header_logo = (ImageView) mainView.findViewById(R.id.img_header_logo);
        resolver.txt_header_title = (TextView) mainView.findViewById(R.id.txt_header_title);
        resolver.txt_header_description = (TextView) mainView.findViewById(R.id.txt_header_description);
        resolver.llout_header = (LinearLayout) mainView.findViewById(R.id.llout_header);
    }

    @Override
    protected void bindClick(final HolderVerticalHeader resolver, android.view.View mainView) { 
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

    @Deprecated
    @Override
    protected void unbind() {

    }

  @Deprecated
  @Override
  protected void bindAnimation(int height, int translationY, android.view.View mainView) {

  }

    @Override
    protected void recycleView() {
        HolderVerticalHeader resolver = getResolver();
    }
}
