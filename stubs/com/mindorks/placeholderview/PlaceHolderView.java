// Stand-in for the PlaceHolderView library: a RecyclerView that shows each added holder as one
// item, bound by the holder's Holder$ViewBinder class (found by name).
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PlaceHolderView extends RecyclerView {

    private final List<ViewBinder<?, ?>> binders = new ArrayList<>();
    private int lastViewType;
    private boolean swappingLayout;

    public PlaceHolderView(Context context) {
        this(context, null);
    }

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context) {
            @Override
            protected void calculateExtraLayoutSpace(State state, int[] extraLayoutSpace) {
                // Every holder is laid out, so getChildCount() counts the holders as callers expect.
                extraLayoutSpace[0] = extraLayoutSpace[1] = 100000;
            }
        });
        setAdapter(new HolderAdapter());
    }

    public void addView(Object holder) {
        ViewBinder<?, ?> binder;
        try {
            binder = (ViewBinder<?, ?>) Class.forName(holder.getClass().getName() + "$ViewBinder")
                    .getConstructor(holder.getClass()).newInstance(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No ViewBinder for " + holder.getClass().getName(), e);
        }
        binder.viewType = ++lastViewType;
        binders.add(binder);
        getAdapter().notifyItemInserted(binders.size() - 1);
    }

    public void removeView(int position) {
        binders.remove(position).unbind();
        // Callers also notify the removal; a full refresh keeps both notifications consistent.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void removeAllViews() {
        if (swappingLayout) {
            super.removeAllViews();
            return;
        }
        for (ViewBinder<?, ?> binder : binders) {
            binder.unbind();
        }
        binders.clear();
        getAdapter().notifyDataSetChanged();
    }

    public void refresh() {
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // RecyclerView drops its child views through removeAllViews() here; the holders stay.
        swappingLayout = true;
        super.setLayoutManager(layout);
        swappingLayout = false;
    }

    private ViewBinder<?, ?> binderOf(int viewType) {
        for (ViewBinder<?, ?> binder : binders) {
            if (binder.viewType == viewType) {
                return binder;
            }
        }
        return null;
    }

    private class HolderAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return binders.size();
        }

        @Override
        public int getItemViewType(int position) {
            return binders.get(position).viewType;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(binderOf(viewType).getLayoutId(), parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            binders.get(position).bind(holder.itemView, position);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            ViewBinder<?, ?> binder = binderOf(holder.getItemViewType());
            if (binder != null) {
                binder.recycleView();
            }
        }
    }
}
