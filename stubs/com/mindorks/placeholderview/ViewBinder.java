// Stand-in for the PlaceHolderView library: base of the hand-written Holder$ViewBinder classes.
// PlaceHolderView inflates getLayoutId() and calls bind() for each position.
package com.mindorks.placeholderview;

import android.view.View;

public abstract class ViewBinder<T, V extends View> {

    private T resolver;
    private final int layoutId;
    private final boolean nullable;
    int viewType;

    public ViewBinder(T resolver, int layoutId, boolean nullable) {
        this.resolver = resolver;
        this.layoutId = layoutId;
        this.nullable = nullable;
    }

    protected T getResolver() {
        return resolver;
    }

    protected void setResolver(T resolver) {
        this.resolver = resolver;
    }

    protected boolean isNullable() {
        return nullable;
    }

    protected void setAnimationResolver(Object animationResolver) {
        // no item animations here
    }

    protected int getLayoutId() {
        return layoutId;
    }

    @SuppressWarnings("unchecked")
    void bind(View view, int position) {
        bindViews(resolver, (V) view);
        bindViewPosition(resolver, position);
        resolveView(resolver);
        bindClick(resolver, (V) view);
        bindLongClick(resolver, (V) view);
    }

    protected abstract void bindViews(T resolver, V view);

    protected abstract void bindViewPosition(T resolver, int position);

    protected abstract void resolveView(T resolver);

    protected abstract void bindClick(T resolver, V view);

    protected abstract void bindLongClick(T resolver, V view);

    protected abstract void unbind();

    protected abstract void recycleView();
}
