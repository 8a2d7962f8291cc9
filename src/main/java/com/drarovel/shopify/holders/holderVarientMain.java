/*
 * Builds the option picker for a product's variants. setDataOnView gathers each option name with
 * its distinct values, in the order the variants list them, and draws a label plus a horizontally
 * scrolling row of chips for each. The selected map holds the chosen value per option and survives
 * redraws. A chip tap records the value, redraws every row, and passes the choice to the
 * SpecificProductActivityOne that mContext must be.
 */
package com.drarovel.shopify.holders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.activities.SizeChartActivity;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductDetails;
import com.drarovel.shopify.ui.SpecificProductActivityOne;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Variant picker: one row of value chips per option name, starting on variant 0's values. A tap
 * marks the chip and tells the product screen; the size-chart link opens the chart.
 */
public class holderVarientMain {
    Context mContext;
    String currency;
    List<ModelProductDetails.ResponseBean.VariantsBean> variants;
    ModelOverallScreen.ResponseBean.ProductScreenBean productScreen;
    boolean sizeChartStatus;
    String sizeChartUrl;
    boolean sync;
    String flag;
    LinearLayout option_container, linear_size_chart;
    TextView sizechart_text;
    /**
     * Chosen value per option name, kept in first-seen order. It lives as long as the holder, so a
     * rebind keeps the user's choices.
     */
    private final Map<String, String> selected = new LinkedHashMap<>();

    public holderVarientMain(Context mContext, String currency, List<ModelProductDetails.ResponseBean.VariantsBean> variants, ModelOverallScreen.ResponseBean.ProductScreenBean productScreen, boolean sizeChartStatus, String sizeChartUrl, boolean sync, String flag) {
        this.mContext = mContext;
        this.currency = currency;
        this.variants = variants;
        this.productScreen = productScreen;
        this.sizeChartStatus = sizeChartStatus;
        this.sizeChartUrl = sizeChartUrl;
        this.sync = sync;
        this.flag = flag;
    }

    void setDataOnView() {
        linear_size_chart.setVisibility(sizeChartStatus ? View.VISIBLE : View.GONE);
        // Clearing first lets each redraw, including the one after every tap, rebuild the rows
        // without duplicating them.
        option_container.removeAllViews();
        // Option names in variant order, each with its distinct values.
        Map<String, Set<String>> options = new LinkedHashMap<>();
        for (ModelProductDetails.ResponseBean.VariantsBean variant : variants) {
            for (ModelProductDetails.ResponseBean.VariantsBean.SelectedOptionsBean option : variant.getSelectedOptions()) {
                if (!options.containsKey(option.getName())) {
                    options.put(option.getName(), new LinkedHashSet<String>());
                    // Defaults come from the first variant that names an option, and an existing
                    // choice is never overwritten. With variants (S, Red) and (M, Red), Size
                    // starts at S and Color at Red.
                    if (!selected.containsKey(option.getName())) {
                        selected.put(option.getName(), option.getValue());
                    }
                }
                // The set drops repeats and keeps first-seen order, so that example gives Size [S,
                // M] and Color [Red].
                options.get(option.getName()).add(option.getValue());
            }
        }
        for (Map.Entry<String, Set<String>> option : options.entrySet()) {
            // A single "Default Title" option means the product has no real variants.
            if (option.getValue().size() == 1 && option.getValue().contains("Default Title")) {
                continue;
            }
            // An option with a single real value still gets its label and its one-chip row.
            TextView name = new TextView(mContext);
            name.setText(option.getKey());
            name.setTextSize(14);
            name.setPadding(0, 12, 0, 6);
            option_container.addView(name);
            LinearLayout row = new LinearLayout(mContext);
            for (String value : option.getValue()) {
                row.addView(chip(option.getKey(), value));
            }
            HorizontalScrollView scroll = new HorizontalScrollView(mContext);
            scroll.addView(row);
            option_container.addView(scroll);
        }
    }

    private TextView chip(final String optionName, final String value) {
        final TextView chip = new TextView(mContext);
        chip.setText(value);
        chip.setTextSize(14);
        // setPadding takes pixels, so the chip spacing does not scale with screen density.
        chip.setPadding(24, 12, 24, 12);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 12, 0);
        chip.setLayoutParams(params);
        // Compares each value with the stored choice, so at most one chip per row is dark with
        // white text and the rest are light.
        boolean isSelected = value.equals(selected.get(optionName));
        chip.setBackgroundColor(isSelected ? Color.parseColor("#212121") : Color.parseColor("#EEEEEE"));
        chip.setTextColor(isSelected ? Color.WHITE : Color.parseColor("#212121"));
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionClick(optionName, value);
            }
        });
        return chip;
    }

    public void onOptionClick(String optionName, String value) {
        // The new value replaces the old one for this option only; other options keep theirs, and
        // the full redraw recolours every chip.
        selected.put(optionName, value);
        setDataOnView();
        // The colour passed on is the chosen value of an option named exactly "Color". Without
        // such an option, it falls back to the colour name stored in the session.
        String colorName = selected.containsKey("Color") ? selected.get("Color") : new SessionManager(mContext).getColorName();
        ((SpecificProductActivityOne) mContext).onClick(optionName, value, true, "" + colorName);
    }

    public void onSizeChartClick() {
        // Opens the chart screen with the stored URL under "URL"; a null URL is sent as the text
        // "null".
        mContext.startActivity(new Intent(mContext, SizeChartActivity.class).putExtra("URL", "" + sizeChartUrl));
    }
}
