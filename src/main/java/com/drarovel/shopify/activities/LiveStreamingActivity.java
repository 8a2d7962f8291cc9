/*
 * Fetches the live-stream list once and adds one LiveStreamingPlaceholder row per stream, or shows
 * the empty text when there are none. setScreen and callApi come from DataScreenActivity, and the
 * callback parses the answer with the app's shared Gson.
 */
package com.drarovel.shopify.activities;

import android.os.Bundle;
import android.view.View;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.holders.LiveStreamingPlaceholder;
import com.drarovel.shopify.models.ModelStreaming;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.Collections;
import java.util.List;

/** The live streams; a tap on one opens its page. */
public class LiveStreamingActivity extends DataScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_live_streaming, "Live streams");
        callApi("LIVE_STREAMS", "https://app.shop.example/api/live-streams", null, response -> {
            List<ModelStreaming.DataBean> streams = MainApplication.getGsonObj().fromJson(response, ModelStreaming.class).getData();
            // A response without a data array parses to null. Treating that as an empty list makes
            // the empty text appear instead of failing in the loop.
            if (streams == null) {
                streams = Collections.emptyList();
            }
            PlaceHolderView list = findViewById(R.id.list);
            for (ModelStreaming.DataBean stream : streams) {
                list.addView(new LiveStreamingPlaceholder(this, stream));
            }
            // Only the empty-text view is toggled; the list itself stays visible either way.
            findViewById(R.id.empty_text).setVisibility(streams.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
