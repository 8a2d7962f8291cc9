package com.drarovel.shopify.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Backgrounds built from the design's colours: rounded rectangles with a border, and indicator dots. */
public class DrawableUtils {

    /** A rectangle in the given colour, corner radius and border (pixels). */
    public static Drawable getDrawable(String colour, int radius, int borderWidth, String borderColour) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(parse(colour));
        // Sets a single radius for all corners.
        drawable.setCornerRadius(radius);
        // A borderWidth of 0 draws no border.
        drawable.setStroke(borderWidth, parse(borderColour));
        return drawable;
    }

    /** A rectangle with its own radius per corner: top left, top right, bottom right, bottom left. */
    public static Drawable getDrawable(String colour, int topLeft, int topRight, int bottomRight, int bottomLeft, int borderWidth, String borderColour) {
        // The radius of 0 is replaced by the per-corner radii below. The cast holds because the
        // method above builds a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) getDrawable(colour, 0, borderWidth, borderColour);
        // Each corner takes an x and a y radius, so every value appears twice, in clockwise order
        // from top left.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }

    /** A dot of the given colour and size (pixels) for page indicators. */
    public static Drawable getIndicator(String colour, int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(parse(colour));
        // Sets the dot's intrinsic size; a view may still stretch it.
        drawable.setSize(width, height);
        return drawable;
    }

    /** A design colour such as "#ff0000"; a missing or unreadable one is transparent. */
    private static int parse(String colour) {
        try {
            // A null colour becomes "null", which parseColor rejects. For example, "#ff0000" is
            // opaque red and "#80ff0000" is half transparent.
            return Color.parseColor(("" + colour).trim());
        } catch (Exception e) {
            return Color.TRANSPARENT;
        }
    }
}
