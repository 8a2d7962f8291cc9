/*
 * Converts dp and border widths to pixels, reads the screen width, and maps a design alignment
 * string to a Gravity. It also reads the bundled configuration asset with the app's Gson instance
 * and empties the cache directory. The only state kept is the constant asset name.
 */
package com.drarovel.shopify.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;

import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.models.ModelDefaultConfiguration;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** Small helpers: sizes in pixels, text alignment from the design, the bundled configuration, the cache. */
public class AppUtils {

    private static final String DEFAULT_CONFIGURATION = "default_configuration.json";

    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies by the density, and round picks the nearest pixel: 10 dp at
        // density 2.625 is 26.25, which gives 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Border width in pixels for a width given in dp by the design. */
    public static float getBorderWidth(int width) {
        // Uses the system-wide display metrics and does no rounding: width 2 at density 3 gives
        // 6.0.
        return width * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** Gravity for a design alignment: left/start/flex-start, center, right/end/flex-end. */
    public static int getGravity(String alignment) {
        // Prefixing "" turns null into "null", so a missing alignment falls to the default instead
        // of throwing. " Flex-End " is trimmed and lowered to "flex-end" and gives END.
        switch (("" + alignment).trim().toLowerCase()) {
            case "center":
                return Gravity.CENTER;
            case "right":
            case "end":
            case "flex-end":
                return Gravity.END | Gravity.CENTER_VERTICAL;
            default:
                return Gravity.START | Gravity.CENTER_VERTICAL;
        }
    }

    /** The configuration bundled in assets (what follows the splash screen and how long it shows). */
    public static ModelDefaultConfiguration loadJSONFromAsset(Context context) {
        try (InputStream in = context.getAssets().open(DEFAULT_CONFIGURATION);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return MainApplication.getGsonObj().fromJson(reader, ModelDefaultConfiguration.class);
        } catch (Exception e) {
            // A missing asset and unreadable JSON both end up here, wrapped with their cause.
            // try-with-resources has already closed both streams by then.
            throw new IllegalStateException("Cannot read " + DEFAULT_CONFIGURATION, e);
        }
    }

    public static void deleteCache(Context context) {
        deleteDir(context.getCacheDir());
    }

    private static boolean deleteDir(File file) {
        // listFiles returns null for a plain file or an unreadable folder, so those go straight to
        // delete.
        File[] children = file == null ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted first because File.delete fails on a folder that still has
                // entries. Their results are ignored, so this call returns true only if the file
                // itself was removed.
                deleteDir(child);
            }
        }
        return file != null && file.delete();
    }
}
