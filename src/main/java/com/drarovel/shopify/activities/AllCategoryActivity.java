/*
 * Shows the categories returned for the "Category" config screen as tiles. onCreate first builds
 * the title bar from the stored design and reads categories_screen to colour the title, bar,
 * background and status bar and to choose the column count. It then sets a grid manager when more
 * than one column is needed, and requests the categories, adding one HolderCategoryTile per
 * payload item. Subclasses change only the layout and the banner flag.
 */
package com.drarovel.shopify.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.holders.HolderCategoryTile;
import com.drarovel.shopify.models.ModelForApi;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.mindorks.placeholderview.PlaceHolderView;

import org.json.JSONObject;

/**
 * The categories of the "Category" config screen, as a grid (categories_per_row) or a list,
 * styled by categories_screen; a tap opens the category's products.
 */
public class AllCategoryActivity extends DataScreenActivity {

    /** Hand-off from earlier screens; callers clear it and nothing reads it. */
    public static Object DATA_FROM_PREVIOUS_SCREEN;

    /**
     * Stays null when the stored design or its categories_screen is missing. It is still passed to
     * every tile.
     */
    ModelOverallScreen.ResponseBean.CategoriesScreenBean style;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(layout(), "Categories");
        // One column unless the design asks for more; any failure below leaves this at 1.
        int perRow = 1;
        // A missing design, a missing field or a non-numeric categories_per_row stops the rest of
        // the styling. The column count is read last, so an earlier failure keeps one column.
        try {
            style = modelOverallScreen.getResponse().getCategories_screen();
            TextView title = findViewById(R.id.title_name);
            if (style.getTitle_text() != null) {
                title.setText(style.getTitle_text());
            }
            colour(title, style.getTitle_text_color(), true);
            colour(findViewById(R.id.action_bar), style.getTitle_background_color(), false);
            colour(findViewById(R.id.root), style.getScreen_background_color(), false);
            changeStatusbarColour("" + style.getTitle_background_color());
            // Banner screens and the "list" style keep one column. Example: "3" gives a
            // three-column grid, and "0" is raised to 1 by Math.max and gives a list.
            if (!banner() && !"list".equalsIgnoreCase(style.getScreen_style())) {
                perRow = Math.max(1, Integer.parseInt(style.getCategories_per_row()));
            }
        } catch (Exception ignored) {
        }
        PlaceHolderView list = findViewById(R.id.list);
        // With one column the list keeps its default layout manager.
        if (perRow > 1) {
            list.setLayoutManager(new GridLayoutManager(this, perRow));
        }
        // Posts {"screen":"Category"}. Each payload entry becomes one tile, added in the order
        // received.
        callApi("CATEGORIES", "https://app.shop.example/api/config", put(new JSONObject(), "screen", "Category"), response -> {
            for (ModelForApi.PayloadBean category : MainApplication.getGsonObj().fromJson(response, ModelForApi.class).getPayload()) {
                list.addView(new HolderCategoryTile(this, category, style, banner()));
            }
        });
    }

    protected int layout() {
        return R.layout.activity_all_category;
    }

    protected boolean banner() {
        return false;
    }
}
