package com.drarovel.shopify.activities;

import com.drarovel.shopify.R;

/** The banner style of the category screen: the same categories as full-width banner rows. */
public class AllCatogoriesNewMenu extends AllCategoryActivity {

    @Override
    protected int layout() {
        return R.layout.activity_all_catogories_new_menu;
    }

    /**
     * Also forces one item per row and is passed to every tile.
     */
    @Override
    protected boolean banner() {
        return true;
    }
}
