/*
 * Lets HolderText appear as an item in the library's expandable list, with the same holder_text
 * layout, view lookup, drawing and root-click routing as the other HolderText binders. The
 * position, animation, expand and collapse hooks do nothing, and unbind leaves the holder's fields
 * untouched.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ExpandableViewBinder;

public class HolderText$ExpandableViewBinder extends ExpandableViewBinder<HolderText, android.view.View> {

    public HolderText$ExpandableViewBinder(HolderText resolver) {
        super(resolver, R.layout.holder_text, false, false, false);
    }

    @Override
    @Deprecated
    protected void unbind() {}

    @Override
    protected void bindViews(HolderText resolver, android.view.View view) {
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.header_text = ((TextView) view.findViewById(R.id.header_text));
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
    }

    @Override
    protected void resolveView(HolderText resolver) {
        resolver.setDataOnView();
    }

    @Override
    @Deprecated
    protected void bindAnimation(int start, int end, android.view.View view) {}

    @Override
    protected void bindChildPosition(int childPosition) {}

    @Override
    protected void bindParentPosition(int parentPosition) {}

    @Override
    protected void bindViewPosition(HolderText resolver, int position) {}

    @Override
    protected void bindClick(final HolderText resolver, android.view.View view) {
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                // setClick needs a non-null model with on_action set, so taps only work when the
                // JSON conversion in the HolderText constructor succeeded.
                resolver.setClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderText resolver, View view) {}

    @Override
    protected void bindToggle(final HolderText resolver, android.view.View view) {
        // This listener is set on the item view itself, not on the root layout, and it reads
        // isExpanded() at tap time. So each tap flips the current state: an expanded item calls
        // collapse() and a collapsed one calls expand().
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                boolean isExpanded = isExpanded();
                if (isExpanded) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    protected void bindExpand(HolderText resolver) {}

    @Override
    protected void bindCollapse(HolderText resolver) {}

    @Override
    protected void recycleView() {
        HolderText resolver = getResolver();
    }
}
