/*
 * Lets the user pick filter values and a price range for one collection, then returns the choices
 * to the caller as an activity result. onCreate reads the collection ID and the earlier labels
 * from the intent, and FilterList posts the ID and fills the key panel and the first key's values
 * from the response. onFullList records ticked and unticked value labels in FullList and KeyList,
 * and onVarientHolderClick swaps in the values of another key. Apply turns the ticked labels into
 * input strings, adds any slider range as JSON and returns both lists. Reset returns them empty.
 */
package com.drarovel.shopify.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.holders.HolderFilterKey;
import com.drarovel.shopify.holders.HolderFilterValue;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.FiltersListModel;
import com.google.android.material.slider.RangeSlider;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FilterActivityApiBase  extends BaseActivity {



    @BindView(R.id.circular_progress)
    ProgressBar progressBar;

    @BindView(R.id.varient_fliter)
    PlaceHolderView varient_fliter;

    @BindView(R.id.varient_list_holder)
    PlaceHolderView varient_list_holder;

    @BindView(R.id.apply_fliter)
    LinearLayout apply_fliter;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.reset)
    TextView reset;

    @BindView(R.id.text_value_range)
    TextView text_value_range;
    @BindView(R.id.rangeSlider)
    RangeSlider rangeSlider;


    /**
     * Stays 0 until a slider thumb is first released, then stays 1; only when it is 1 does apply
     * add the price input.
     */
    int FLAG = 0;

    /**
     * Static, so it is shared by every instance of this activity; in this code it is read only
     * once, when Loader is initialised.
     */
    static int slected_item = 0;

    /**
     * Labels of the ticked values, without duplicates. The same list object is handed to each
     * HolderFilterValue and returned as value_list, so it is changed in place and never reassigned
     * after onCreate.
     */
    List FullList ;

    FiltersListModel filtersListModel;

    SessionManager sessionManager;

    /**
     * The + "" turns a missing extra into the text "null" rather than null, and that text is what
     * gets posted.
     */
    String ID = "";

    /**
     * Input strings returned as input_list; they are filled only when apply is pressed.
     */
    List InputValues;

    /**
     * Labels passed in as "full_list". They are chosen again once the filters load, and entries
     * are removed as values are unticked.
     */
    List full_listTest;

    /**
     * The last slider thumb positions; they mean something only once FLAG is 1.
     */
    float min_price;

    float max_price;

    /**
     * Labels of the filter keys under which a value was ticked. Apply uses them to pick which keys
     * to scan.
     */
    List KeyList;

    /**
     * Two-element buffer [min, max], reused each time the slider's values are set.
     */
    List rangeList;

    /**
     * SelectedItem copies slected_item once, when Loader is first loaded, so later changes to
     * slected_item do not reach it. Apply and reset both set it back to 0.
     */
    public static class Loader {

        public static int SelectedItem = slected_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter_api_base);
        ButterKnife.bind(this);
        sessionManager = new SessionManager(this);

        ID = getIntent().getStringExtra("ID") + "";


        // These lists must exist before the response or any tick arrives, because the callbacks
        // write into them.
        FullList = new ArrayList();
        KeyList = new ArrayList();
        InputValues  = new ArrayList();
        full_listTest  = new ArrayList();
        rangeList  = new ArrayList();

        // Replaces the empty list just created with the caller's full_list labels.
        full_listTest = getIntent().getStringArrayListExtra("full_list");


        try {
            // The filters are fetched asynchronously. Until the response arrives, filtersListModel
            // stays null, so apply does nothing.
            FilterList();

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Only the release of a thumb is handled, so dragging changes nothing until the finger
        // lifts.
        rangeSlider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(RangeSlider slider) {

            }

            @Override
            public void onStopTrackingTouch(RangeSlider slider) {

                FLAG = 1;
                Log.e("Hello", slider.getValues() + "");
                // Index 0 and 1 are the lower and upper thumbs, because the slider is set from the
                // two-element rangeList. For example, thumbs at 10 and 50 show "10.0 - 50.0".
                min_price = slider.getValues().get(0);
                max_price = slider.getValues().get(1);

                text_value_range.setText(min_price + " - " + max_price);

            }
        });


        apply_fliter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (filtersListModel == null) {
                    return;
                }
                // Only values under a key that had a value ticked are turned into inputs.
                for (int k = 0; k < filtersListModel.getResponse().size(); k++) {
                    if (KeyList.contains(filtersListModel.getResponse().get(k).label)) {

                        for (int i = 0; i < filtersListModel.getResponse().get(k).getValues().size(); i++) {


                            // A value counts when its label is in FullList, but its input, not its
                            // label, is what goes back to the caller.
                            if (FullList.contains("" + filtersListModel.getResponse().get(k).getValues().get(i).label)) {

                                // Both branches add only inputs not already present; the size
                                // check only shortcuts the empty case.
                                if (InputValues.size() == 0) {

                                    InputValues.add("" + filtersListModel.getResponse().get(k).getValues().get(i).getInput());
                                } else {

                                    if (!InputValues.contains("" + filtersListModel.getResponse().get(k).getValues().get(i).getInput())) {

                                        InputValues.add("" + filtersListModel.getResponse().get(k).getValues().get(i).getInput());

                                    }

                                }

                            }
                        }
                    }
                }

                // price range selected on the slider is sent as a JSON filter input
                if (FLAG == 1) {

                    // For example, min_price 10.0 and max_price 50.0 give
                    // {"price":{"min":10.0,"max":50.0}}.
                    InputValues.add("{\"price\":{\"min\":" + min_price + ",\"max\":" + max_price + "}}");

                }


                Log.e("####", "" + InputValues.toString());
                Intent intent = new Intent();
                intent.putExtra("STATUS", "SUCCESS");
                // The casts hold because both lists were created as ArrayList in onCreate.
                intent.putStringArrayListExtra("input_list", (ArrayList<String>) InputValues);
                intent.putStringArrayListExtra("value_list", (ArrayList<String>) FullList);
                setResult(RESULT_OK, intent);
                Loader.SelectedItem = 0;
                finish();

            }
        });

        // Back and the error dialog finish without setting a result, so the caller sees
        // RESULT_CANCELED there, unlike apply and reset.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset still answers RESULT_OK with STATUS SUCCESS, but with both lists empty.
                InputValues.clear();
                FullList.clear();
                Intent intent = new Intent();
                intent.putExtra("STATUS", "SUCCESS");
                intent.putStringArrayListExtra("input_list", (ArrayList<String>) InputValues);
                intent.putStringArrayListExtra("value_list", (ArrayList<String>) FullList);
                setResult(RESULT_OK, intent);
                Loader.SelectedItem = 0;

                finish();

            }
        });


    }


    /**
     * Rebuilds the value panel for the key whose label equals label, ignoring case.
     * filtersListModel must already be loaded, or the loop throws a NullPointerException.
     */
    public void onVarientHolderClick(String label) {

        varient_list_holder.removeAllViews();

        for (int i = 0; i < filtersListModel.getResponse().size(); i++) {

            if (filtersListModel.getResponse().get(i).label.equalsIgnoreCase("" + label)) {

                for (int j = 0; j < filtersListModel.getResponse().get(i).getValues().size(); j++) {


                    // A PRICE_RANGE key shows the slider instead of the list. It takes its bounds
                    // only from the first value's formatted price, parsed with Float.parseFloat,
                    // which throws on non-numeric text. This branch runs once per value and sets
                    // the same bounds each time.
                    if(filtersListModel.getResponse().get(i).type.equalsIgnoreCase("PRICE_RANGE")){


                        rangeSlider.setVisibility(View.VISIBLE);
                        text_value_range.setVisibility(View.VISIBLE);
                        varient_list_holder.setVisibility(View.GONE);
                        text_value_range.setVisibility(View.VISIBLE);
                        float min = Float.parseFloat(filtersListModel.getResponse().get(i).getValues().get(0).getFormattedInput().getPrice().getMin());
                        float max = Float.parseFloat(filtersListModel.getResponse().get(i).getValues().get(0).getFormattedInput().getPrice().getMax());


                        rangeList.clear();
                        rangeList.add(min);
                        rangeList.add(max);
                        rangeSlider.setValues(rangeList);
                        rangeSlider.setValueFrom(min);
                        rangeSlider.setValueTo(max);

                        // This label text stays until the first slider release replaces it with
                        // the chosen range.
                        text_value_range.setText(filtersListModel.getResponse().get(i).getValues().get(0).label + "");

                    }else{


                        text_value_range.setVisibility(View.GONE);
                        rangeSlider.setVisibility(View.GONE);
                        varient_list_holder.setVisibility(View.VISIBLE);

                        // Each row gets the key's label and the shared FullList, so ticks made in
                        // the row are visible to apply.
                        varient_list_holder.addView(new HolderFilterValue(FilterActivityApiBase.this, filtersListModel.getResponse().get(i).getValues().get(j), varient_list_holder,  filtersListModel.getResponse().get(i).label,FullList));

                    }


                }
            }
        }


    }

    /**
     * Records a tick (is_Added true) or an untick of item under key. A tick adds the item and the
     * key without duplicates. An untick removes the item from FullList and full_listTest but keeps
     * the key in KeyList. For example, ticking "Red" under "Color" twice and then unticking it
     * leaves FullList empty and KeyList ["Color"].
     */
    public void onFullList(String item, boolean is_Added, String key) {


        if (is_Added == true) {

            if (FullList.size() == 0) {


                FullList.add("" + item);


            } else {

                if (!FullList.contains("" + item)) {

                    FullList.add("" + item);
                }


            }
        } else {

            // List.remove(Object) drops only the first equal entry and does nothing if there is
            // none.
            FullList.remove("" + item);
            full_listTest.remove("" + item);


        }

        if (is_Added == true) {

            if (KeyList.size() == 0) {


                KeyList.add("" + key);


            } else {

                if (!KeyList.contains("" + key)) {

                    KeyList.add("" + key);
                }


            }
        }
        Log.e("##", "" + FullList.size());

    }


    /**
     * Posts {"collectionId": ID} and handles the reply in the listener callbacks. JSONObject.put
     * can throw JSONException, which is why the method is declared with throws.
     */
    private void FilterList() throws Exception {

        JSONObject object = new JSONObject();
        object.put("collectionId","" + ID );


        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {

                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onApiResponse(String tag, String responseBody) {
                progressBar.setVisibility(View.GONE);
                Log.e("###", responseBody);
                // Both panels are emptied first, so rows from an earlier response are never kept.
                varient_fliter.removeAllViews();
                varient_list_holder.removeAllViews();
                // If the body cannot be parsed, the exception propagates. Errors reported through
                // onApiError hide the spinner and show a message.
                filtersListModel = MainApplication.getGsonObj().fromJson(responseBody + "", FiltersListModel.class);

                // Only a status of "200", compared as text, builds the panels. Any other status
                // shows the server's message, and closing that dialog ends the activity.
                if (filtersListModel.getStatus().equalsIgnoreCase("200")) {

                    for (int i = 0; i < filtersListModel.getResponse().size(); i++) {

                        varient_fliter.addView(new HolderFilterKey(FilterActivityApiBase.this, varient_fliter, filtersListModel.getResponse().get(i)));
                        // The earlier choices stay chosen, with their keys, until they are unticked.
                        for (int j = 0; j < filtersListModel.getResponse().get(i).getValues().size(); j++) {
                            if (full_listTest.contains("" + filtersListModel.getResponse().get(i).getValues().get(j).label)) {
                                onFullList(filtersListModel.getResponse().get(i).getValues().get(j).label, true, filtersListModel.getResponse().get(i).label);
                            }
                        }

                    }

                    // The first key's values are shown by default. An empty list shows nothing.
                    for (int j = 0; !filtersListModel.getResponse().isEmpty() && j < filtersListModel.getResponse().get(0).getValues().size(); j++) {

                        // This makes the same slider-or-list choice as onVarientHolderClick, for
                        // the first key.
                        if(filtersListModel.getResponse().get(0).type.equalsIgnoreCase("PRICE_RANGE")){


                            rangeSlider.setVisibility(View.VISIBLE);
                            text_value_range.setVisibility(View.VISIBLE);
                            varient_list_holder.setVisibility(View.GONE);
                            text_value_range.setVisibility(View.VISIBLE);
                            float min = Float.parseFloat(filtersListModel.getResponse().get(0).getValues().get(0).getFormattedInput().getPrice().getMin());
                            float max = Float.parseFloat(filtersListModel.getResponse().get(0).getValues().get(0).getFormattedInput().getPrice().getMax());

                            rangeList.clear();
                            rangeList.add(min);
                            rangeList.add(max);
                            rangeSlider.setValues(rangeList);
                            rangeSlider.setValueFrom(min);
                            rangeSlider.setValueTo(max);

                            text_value_range.setText(filtersListModel.getResponse().get(0).getValues().get(0).label + "");

                        }else{

                            text_value_range.setVisibility(View.GONE);
                            rangeSlider.setVisibility(View.GONE);
                            varient_list_holder.setVisibility(View.VISIBLE);
                            varient_list_holder.addView(new HolderFilterValue(FilterActivityApiBase.this, filtersListModel.getResponse().get(0).getValues().get(j), varient_list_holder,  filtersListModel.getResponse().get(0).label,FullList));

                        }



                    }

                } else {

                    infodialog("" + filtersListModel.getMessage());
                }

            }

            @Override
            public void onApiError(String tag, String errorMessage) {
                // The spinner is hidden here as well as in onApiResponse, so it never stays on
                // after a failed call.
                progressBar.setVisibility(View.GONE);
                infodialog("" + errorMessage);
            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("FilterActivityApiBase", "FILTER_LIST", "https://shop-backend.example/api/get-collection-filters", sessionManager.getAppifyAccessToken(), object,"en");
    }



    /**
     * Shows message in a dialog that back presses and outside taps cannot dismiss. Its OK button
     * finishes the activity, so every error shown here closes the filter screen.
     */
    public void infodialog(String message) {

        android.app.AlertDialog.Builder    builder = new AlertDialog.Builder(FilterActivityApiBase.this);
        builder.setCancelable(false);

        builder.setTitle("Alert");
        builder.setMessage("" + message)
                .setPositiveButton("" + getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        builder.create().dismiss();
                        finish();
                    }
                });
        builder.create().show();
    }
}
