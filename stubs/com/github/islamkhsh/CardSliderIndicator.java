// Stand-in for the card slider library: a row of dots for the nearest CardSliderViewPager, the
// current page drawn with the selected indicator.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CardSliderIndicator extends LinearLayout
        implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    private Drawable defaultIndicator;
    private Drawable selectedIndicator;
    private CardSliderViewPager pager;

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setDefaultIndicator(Drawable drawable) {
        defaultIndicator = drawable;
        showDots();
    }

    public void setSelectedIndicator(Drawable drawable) {
        selectedIndicator = drawable;
        showDots();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent parent = getParent(); pager == null && parent instanceof ViewGroup; parent = parent.getParent()) {
            pager = findPager((ViewGroup) parent);
        }
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            pager.addOnAdapterChangeListener(this);
            showDots();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
            pager.removeOnAdapterChangeListener(this);
            pager = null;
        }
        super.onDetachedFromWindow();
    }

    private static CardSliderViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            CardSliderViewPager found = child instanceof CardSliderViewPager ? (CardSliderViewPager) child
                    : child instanceof ViewGroup ? findPager((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void showDots() {
        removeAllViews();
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageDrawable(i == pager.getCurrentItem() ? selectedIndicator : defaultIndicator);
            dot.setPadding(4, 0, 4, 0);
            addView(dot);
        }
    }

    @Override
    public void onPageSelected(int position) {
        showDots();
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        showDots();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
