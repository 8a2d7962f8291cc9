/*
 * Shows a list of image URLs in a swipeable pager, one centred image per page, under a title bar
 * whose back button closes the screen. onCreate reads the "TITLE", "images" and "position" extras
 * and passes the list to ImagesAdapter. The pager then asks the adapter to build a page when it
 * needs one and to drop it when it no longer does. Each page's image is loaded by Glide.
 */
package com.drarovel.shopify.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.drarovel.shopify.R;

import java.util.ArrayList;
import java.util.List;

/** The product images full screen in a pager, opened at "position", with the "TITLE" on top. */
public class ImageViewerScreen extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer_screen);
        ((TextView) findViewById(R.id.title_name)).setText("" + getIntent().getStringExtra("TITLE"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        ViewPager viewPager = findViewById(R.id.view_pager);
        // A missing "images" extra becomes an empty list, so getCount returns 0 and the pager has
        // no pages instead of failing on size().
        viewPager.setAdapter(new ImagesAdapter(images != null ? images : new ArrayList<>()));
        // With no "position" extra the pager opens on page 0; ViewPager clamps an index past the
        // end to the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    static class ImagesAdapter extends PagerAdapter {
        private final List<String> images;

        ImagesAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough to match a view to its page.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The load runs asynchronously, so the view is added and returned before its image
            // arrives.
            Glide.with(container.getContext()).load(images.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same ImageView that instantiateItem added, so the container keeps only
            // the pages the pager still holds.
            container.removeView((View) object);
        }
    }
}
