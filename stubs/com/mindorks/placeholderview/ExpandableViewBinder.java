// Stand-in for the PlaceHolderView library: base of the Holder$ExpandableViewBinder classes, with
// the hooks they override and the expand state their toggles flip (not used at run time).
package com.mindorks.placeholderview;

import android.view.View;

public abstract class ExpandableViewBinder<T, V extends View> extends ViewBinder<T, V> {

    private boolean expanded;

    public ExpandableViewBinder(T resolver, int layoutId, boolean nullable, boolean expanded, boolean child) {
        super(resolver, layoutId, nullable);
        this.expanded = expanded;
    }

    protected boolean isExpanded() {
        return expanded;
    }

    protected void expand() {
        expanded = true;
        bindExpand(getResolver());
    }

    protected void collapse() {
        expanded = false;
        bindCollapse(getResolver());
    }

    protected abstract void bindExpand(T resolver);

    protected abstract void bindCollapse(T resolver);

    protected abstract void bindToggle(T resolver, V view);

    protected abstract void bindParentPosition(int parentPosition);

    protected abstract void bindChildPosition(int childPosition);

    protected abstract void bindAnimation(int start, int end, V view);
}
