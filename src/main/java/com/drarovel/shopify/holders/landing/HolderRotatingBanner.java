/*
 * Renders one rotating-banner section from an untyped data object. setDataAccordingly round-trips
 * that object through the app's Gson instance into the nested Model. It then styles an optional
 * header into views that a binder class placed in the package-private fields, and hands the banner
 * image URLs to a CardSliderViewPager through MyAdapter. Each slider page loads its URL with Glide
 * into one of eight image views chosen by selected_image_height. A tap on any of those views calls
 * onclickaction, which opens a product, collection or web screen from the banner's action and
 * data. An exception during setup is shown as text in place of the slider.
 */
package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.ui.WebActivity;
import com.drarovel.shopify.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.github.islamkhsh.CardSliderAdapter;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.annotations.SerializedName;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Owns no view of its own: the binder classes write the view fields, the position and the model
 * from outside, and the constructor stores only the inputs that setDataAccordingly later reads.
 */
public class HolderRotatingBanner {

    /**
     * View references filled by a binder's bindViews and set back to null by three of the binders'
     * unbind; setDataAccordingly writes into them without null checks, so it needs bindViews to
     * have run first.
     */
    CardSliderViewPager slider;
    TextView error_text;
    TextView header_title;
    TextView header_subtitle;
    LinearLayout main_content;
    LinearLayout header_container;
    android.view.View underline;
    android.view.View view_subtitle;

    /**
     * Width in pixels that setWidthOfImage writes straight into a slider image's layout params;
     * the constructor is its only source.
     */
    int screenWidth;


    private final String TAG = "" + this.getClass().getSimpleName();

    /**
     * Used for font lookups, Glide requests and starting the target screens in onclickaction.
     */
    private Context context;

    /**
     * Raw section data of any shape Gson can serialise, reparsed into model on every
     * setDataAccordingly call.
     */
    private Object data;

    /**
     * Replaced on each setDataAccordingly call and read later by MyAdapter and onclickaction, so
     * page binding and taps see the most recent parse.
     */
    HolderRotatingBanner.Model model;
    /**
     * Position written by the binders' bindViewPosition.
     */
    int mPosition;

    /**
     * Only stores its arguments; nothing is drawn until a binder has called bindViews and then
     * resolveView.
     */
    public HolderRotatingBanner(Context context, Object data, int screenWidth) {
        this.context = context;
        this.data = data;
        this.screenWidth = screenWidth;
    }


    /**
     * Builds the whole section in one pass inside a single try block. The first failure stops
     * styling at that point, leaves whatever was already applied, and switches to the error text.
     * The header is styled first, then main_content's background, then the slider adapter, so a
     * header error also keeps the banners from appearing.
     */
    void setDataAccordingly() {
        try {
            // Serialising and parsing again converts whatever data holds into the typed Model by
            // JSON key. If data is null, Gson writes the text null and reads it back as a null
            // model, and the first getter call below throws into the catch block.
            String json = MainApplication.getGsonObj().toJson(data);
            model = MainApplication.getGsonObj().fromJson("" + json, HolderRotatingBanner.Model.class);


            // headerVisibility is a Boolean, so comparing it with true unboxes it, and a section
            // whose JSON lacks header_visibility throws here and shows the error text.
            if (model.getHeaderVisibility() == true) {
                header_container.setVisibility(android.view.View.VISIBLE);
                // AppUtils.getGravity turns the alignment string into a gravity, which is applied
                // to the whole header container so the title and subtitle move together.
                header_container.setGravity(AppUtils.getGravity(model.getHeaderTextAlignment()));
                // The getter chain throws if style_title_extra is absent, so a visible header
                // needs that object even when it has no keys.
                if (model.getStyle_title_extra().getTextTransform() != null) {
                    // Only the four listed transforms set the title text; any other non-null value
                    // leaves the title text as it was before this call.
                    if (model.getStyle_title_extra().getTextTransform().equals("none")) {
                        // Concatenating with an empty string turns a missing header_title_text
                        // into the visible text null rather than an exception.
                        header_title.setText("" + model.headerTitleText);
                    } else if (model.getStyle_title_extra().getTextTransform().equals("capitalize")) {
                        // For example "summer SALE" becomes "Summer Sale"; capitalize keeps spaces
                        // and punctuation where they were.
                        String cap = capitalize("" + model.headerTitleText);
                        header_title.setText("" + cap);
                    } else if (model.getStyle_title_extra().getTextTransform().equals("uppercase")) {
                        // The TextView applies upper case at display time, so the text set here
                        // keeps its original case.
                        header_title.setAllCaps(true);
                        header_title.setText("" + model.headerTitleText);
                    } else if (model.getStyle_title_extra().getTextTransform().equals("lowercase")) {
                        header_title.setAllCaps(false);
                        // This branch calls toString on the field itself, so a missing title text
                        // throws into the catch block here; lower-casing uses the device's default
                        // locale.
                        String cap = model.headerTitleText.toString().toLowerCase();
                        header_title.setText("" + cap);
                    }
                } else {
                    header_title.setText("" + model.headerTitleText);
                }
                // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few colour names; a missing
                // colour becomes the string null, which it rejects with IllegalArgumentException,
                // ending setup in the catch block.
                header_title.setTextColor(Color.parseColor("" + model.getHeaderTitleColor()));
                // The Integer is unboxed and passed to the one-argument setTextSize, which reads
                // it as scaled pixels: 18 gives 18sp. A missing size throws on unboxing.
                header_title.setTextSize(model.getHeaderTitleTextSize());

                if (model.getStyle_title_extra().getLetterSpacing() != null) {
                    // The string is parsed as a float and applied in ems, so "0.1" adds a tenth of
                    // the text size between letters; a non-numeric value throws
                    // NumberFormatException into the catch block.
                    header_title.setLetterSpacing(Float.parseFloat(model.getStyle_title_extra().getLetterSpacing()));
                }
                // The decoration is drawn by the separate underline view, not by text paint flags.
                // A solid underline uses a plain background colour, while dotted and dashed use
                // line drawables tinted with textDecorationColor. line-through hides the underline
                // view and puts a tinted strike drawable behind the title itself.
                if (model.getStyle_title_extra().getTextDecoration() != null) {
                    if (model.getStyle_title_extra().getTextDecoration().equals("none")) {
                        underline.setVisibility(android.view.View.GONE);
                    } else if (model.getStyle_title_extra().getTextDecoration().equals("underline")) {

                        underline.setVisibility(android.view.View.VISIBLE);
                        // The decoration colour goes through the same parseColor rules, so a
                        // missing textDecorationColor ends setup in the catch block.
                        underline.setBackgroundColor(Color.parseColor("" + model.getStyle_title_extra().getTextDecorationColor()));
                    } else if (model.getStyle_title_extra().getTextDecoration().equals("underline dotted")) {
                        underline.setVisibility(android.view.View.VISIBLE);
                        underline.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                        underline.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_title_extra().getTextDecorationColor())));
                    } else if (model.getStyle_title_extra().getTextDecoration().equals("underline dashed")) {
                        underline.setVisibility(android.view.View.VISIBLE);
                        underline.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                        underline.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_title_extra().getTextDecorationColor())));
                    } else if (model.getStyle_title_extra().getTextDecoration().equals("line-through")) {
                        underline.setVisibility(android.view.View.GONE);
                        // The strike drawable replaces the title's whole background, and its tint
                        // comes from textDecorationColor.
                        header_title.setBackgroundResource(R.drawable.strick_through);
                        header_title.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_title_extra().getTextDecorationColor())));

                    }

                } else {
                    // A missing decoration hides the underline; a non-null value outside the five
                    // handled ones leaves its visibility unchanged.
                    underline.setVisibility(android.view.View.GONE);
                }


                // The title's typeface reads only style_title_extra.
                if (model.getStyle_title_extra().getFontWeight() == null) {
                    // With no weight, only fontStyle matters: null or normal gives the medium
                    // font, and any other value gives the medium italic one.
                    if (model.getStyle_title_extra().getFontStyle() == null) {
                        // ResourcesCompat.getFont loads the font resource synchronously on the
                        // calling thread.
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        header_title.setTypeface(typeface);
                    } else {
                        if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_title.setTypeface(typeface);
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                            header_title.setTypeface(typeface);
                        }
                    }

                } else {
                    // Weights map to font files as follows, and a fontStyle other than normal,
                    // such as italic, picks the italic file. normal, 300 and 400 give medium;
                    // bolder, 800 and 900 give bold; lighter, 100 and 200 give light; 500, 600 and
                    // 700 give semibold. A weight outside this list sets no typeface, so the title
                    // keeps the font it already had.
                    if (model.getStyle_title_extra().getFontWeight().equals("normal")) {
                        // For the title, a null fontStyle picks the upright file of the weight's
                        // family, so weight 800 with no style gives bold here but medium for the
                        // subtitle below.
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_title.setTypeface(typeface);
                        }
                    } else if (model.getStyle_title_extra().getFontWeight().equals("bolder")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                            header_title.setTypeface(typeface);
                        }
                    } else if (model.getStyle_title_extra().getFontWeight().equals("lighter")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                            header_title.setTypeface(typeface);
                        }
                    } else if (model.getStyle_title_extra().getFontWeight().equals("100")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                            header_title.setTypeface(typeface);
                        }
                    } else if (model.getStyle_title_extra().getFontWeight().equals("200")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                            header_title.setTypeface(typeface);
                        }
                    } else if (model.getStyle_title_extra().getFontWeight().equals("300")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_title.setTypeface(typeface);
                        }

                    } else if (model.getStyle_title_extra().getFontWeight().equals("400")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_title.setTypeface(typeface);
                        }

                    } else if (model.getStyle_title_extra().getFontWeight().equals("500")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                            header_title.setTypeface(typeface);
                        }
                    } else if (model.getStyle_title_extra().getFontWeight().equals("600")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                            header_title.setTypeface(typeface);
                        }
                    } else if (model.getStyle_title_extra().getFontWeight().equals("700")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                            header_title.setTypeface(typeface);
                        }
                    } else if (model.getStyle_title_extra().getFontWeight().equals("800")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                            header_title.setTypeface(typeface);
                        }
                    } else if (model.getStyle_title_extra().getFontWeight().equals("900")) {
                        if (model.getStyle_title_extra().getFontStyle() != null) {
                            if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                                header_title.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                                header_title.setTypeface(typeface);
                            }
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                            header_title.setTypeface(typeface);
                        }
                    }
                }


                // The subtitle repeats the title's transform rules against style_sub_title_extra,
                // which must likewise be present or this getter chain throws.
                if (model.getStyle_sub_title_extra().getTextTransform() != null) {
                    if (model.getStyle_sub_title_extra().getTextTransform().equals("none")) {
                        header_subtitle.setText("" + model.headerSubtitleText);
                    } else if (model.getStyle_sub_title_extra().getTextTransform().equals("capitalize")) {
                        // For example "new-season drops" becomes "New-Season Drops", because each
                        // letter run after a hyphen or space starts a new word.
                        String cap = capitalize("" + model.headerSubtitleText);
                        header_subtitle.setText("" + cap);
                    } else if (model.getStyle_sub_title_extra().getTextTransform().equals("uppercase")) {
                        header_subtitle.setAllCaps(true);
                        // Upper case here is a display setting, so header_subtitle keeps the
                        // stored text in its original case.
                        header_subtitle.setText("" + model.headerSubtitleText);
                    } else if (model.getStyle_sub_title_extra().getTextTransform().equals("lowercase")) {
                        header_subtitle.setAllCaps(false);
                        // A missing subtitle text throws here instead of turning into the text
                        // null, because toString is called on the field itself.
                        String cap = model.headerSubtitleText.toString().toLowerCase();
                        header_subtitle.setText("" + cap);
                    }
                } else {
                    header_subtitle.setText("" + model.headerSubtitleText);
                }

                // Colour and size follow the title's rules: a missing or unparseable colour, or a
                // missing size, throws into the catch block, and a size of 14 gives 14sp.
                header_subtitle.setTextColor(Color.parseColor("" + model.getHeaderSubtitleColor()));
                header_subtitle.setTextSize(model.getHeaderSubtitleTextSize());

                if (model.getStyle_sub_title_extra().getLetterSpacing() != null) {
                    // Parsed as ems like the title's spacing, so a non-numeric string ends setup
                    // in the catch block.
                    header_subtitle.setLetterSpacing(Float.parseFloat(model.getStyle_sub_title_extra().getLetterSpacing()));
                }
                // The subtitle's decoration drives view_subtitle the same way the title's drives
                // underline, using the subtitle's own decoration colour.
                if (model.getStyle_sub_title_extra().getTextDecoration() != null) {
                    if (model.getStyle_sub_title_extra().getTextDecoration().equals("none")) {
                        view_subtitle.setVisibility(android.view.View.GONE);
                    } else if (model.getStyle_sub_title_extra().getTextDecoration().equals("underline")) {

                        view_subtitle.setVisibility(android.view.View.VISIBLE);
                        view_subtitle.setBackgroundColor(Color.parseColor("" + model.getStyle_sub_title_extra().getTextDecorationColor()));
                    } else if (model.getStyle_sub_title_extra().getTextDecoration().equals("underline dotted")) {
                        view_subtitle.setVisibility(android.view.View.VISIBLE);
                        view_subtitle.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                        view_subtitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_sub_title_extra().getTextDecorationColor())));
                    } else if (model.getStyle_sub_title_extra().getTextDecoration().equals("underline dashed")) {
                        view_subtitle.setVisibility(android.view.View.VISIBLE);
                        view_subtitle.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                        view_subtitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_sub_title_extra().getTextDecorationColor())));
                    } else if (model.getStyle_sub_title_extra().getTextDecoration().equals("line-through")) {
                        view_subtitle.setVisibility(android.view.View.GONE);
                        // line-through replaces header_subtitle's background with the tinted
                        // strike drawable and hides view_subtitle.
                        header_subtitle.setBackgroundResource(R.drawable.strick_through);
                        header_subtitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_sub_title_extra().getTextDecorationColor())));

                    }

                } else {
                    // With no decoration, the subtitle line is hidden; unknown non-null values
                    // leave it as it was.
                    view_subtitle.setVisibility(android.view.View.GONE);
                }


                // In this subtitle block, a null fontStyle always falls back to medium, whatever
                // the weight.
                if (model.getStyle_sub_title_extra().getFontWeight() == null) {
                    if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        header_subtitle.setTypeface(typeface);
                    } else {
                        if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                            header_subtitle.setTypeface(typeface);
                        }
                    }

                } else {
                    // Once fontStyle is present, each weight picks the same file as in the title
                    // block; for example 500 with italic gives semibold italic, and 500 with
                    // normal gives semibold.
                    if (model.getStyle_sub_title_extra().getFontWeight().equals("normal")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("bolder")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("lighter")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("100")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("200")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("300")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("400")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("500")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("600")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("700")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("800")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                                header_subtitle.setTypeface(typeface);
                            }
                        }
                    } else if (model.getStyle_sub_title_extra().getFontWeight().equals("900")) {
                        if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                            Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            header_subtitle.setTypeface(typeface);
                        } else {
                            if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                                header_subtitle.setTypeface(typeface);
                            } else {
                                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                                header_subtitle.setTypeface(typeface);
                            }

                        }

                    }
                }


            } else {
                // A false header_visibility hides the whole header, and none of the title or
                // subtitle styling runs, so neither style object is needed in that case.
                header_container.setVisibility(android.view.View.GONE);
            }

            // The background is applied whether or not the header is shown, and a missing
            // header_background throws like any other colour.
            main_content.setBackgroundColor(Color.parseColor("" + model.getHeaderBackground()));

            // Collects one URL string per banner in list order, so slider page i and banner index
            // i refer to the same entry, which onclickaction relies on; a missing url becomes the
            // text null.
            ArrayList<String> al = new ArrayList<>();
            // A missing banners list throws here into the catch block; an empty list gives a
            // slider with no pages.
            for (int i = 0; i < model.banners.size(); i++) {
                al.add("" + model.banners.get(i).url);
            }
            // A new adapter is built on every call and replaces the one the slider held before.
            MyAdapter adapter = new MyAdapter(al);
            slider.setAdapter(adapter);

        } catch (Exception ex) {

            // Any exception above lands here: the message is shown in error_text under a fixed
            // prefix and the slider is hidden, while header styling already applied stays on
            // screen.
            error_text.setVisibility(android.view.View.VISIBLE);
            slider.setVisibility(android.view.View.GONE);
            error_text.setText("ERROR ROTATING BANNER : \n" + ex.getMessage());
        }
    }

    /**
     * Rebuilds the string run by run: each maximal run of ASCII letters becomes an upper-case
     * first letter plus a lower-case rest, and appendReplacement and appendTail copy every other
     * character unchanged. For example "hELLO wORLD-2go" gives "Hello World-2Go". Letters outside
     * ASCII do not match, so "élan" gives "éLan". The replacement holds only letters, so
     * appendReplacement's special handling of dollar signs and backslashes never applies.
     */
    public String capitalize(String str) {
        StringBuffer buffer = new StringBuffer();
        Pattern patern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = patern.matcher(str);
        while (m.find())
            m.appendReplacement(buffer, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        return m.appendTail(buffer).toString();
    }

    /**
     * pos is the slider page index, which equals the index into banners because the URL list was
     * built in the same order. action is compared exactly. product and collection send data as the
     * ID extra to the product or listing screen, website sends it as the url extra to the web
     * screen, and any other action opens nothing. A missing data value is sent as the text null.
     */
    public void onclickaction(int pos) {
        if (model.getBanners().get(pos).getAction().equals("product")) {
            context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", "" + model.getBanners().get(pos).getData()));
        }
        if (model.getBanners().get(pos).getAction().equals("collection")) {
            context.startActivity(new Intent(context, ProductListingActivity.class).putExtra("ID", "" + model.getBanners().get(pos).getData()));
        }
        if (model.getBanners().get(pos).getAction().equals("website")) {
            context.startActivity(new Intent(context, WebActivity.class).putExtra("url", "" + model.getBanners().get(pos).getData()));
        }
    }


    /**
     * Slider adapter over the URL strings; bindView reads the enclosing banner's current model for
     * sizing and corner radius, so pages bind against whichever model setDataAccordingly parsed
     * last.
     */
    public class MyAdapter extends CardSliderAdapter<String> {

        public MyAdapter(ArrayList<String> mData) {
            super(mData);
        }

        @Override
        public void bindView(int position, View itemContentView, String item) {
            // The page layout holds a rounded image plus seven plain image views; bindView makes
            // one of them visible and hides the others it handles.
            RoundedImageView image = itemContentView.findViewById(R.id.image);

            ImageView type_one = itemContentView.findViewById(R.id.type_one);
            ImageView type_two = itemContentView.findViewById(R.id.type_two);
            ImageView type_three = itemContentView.findViewById(R.id.type_three);
            ImageView type_four = itemContentView.findViewById(R.id.type_four);
            ImageView type_five = itemContentView.findViewById(R.id.type_five);
            ImageView type_six = itemContentView.findViewById(R.id.type_six);
            ImageView type_seven = itemContentView.findViewById(R.id.type_seven);

            // The corner radius is applied only when header_border_radius is present.
            if (model.getHeaderBorderRadius() != null) {
                // The Integer is unboxed and widened to a float for setCornerRadius; it affects
                // only the rounded image, not the seven plain views.
                image.setCornerRadius(model.getHeaderBorderRadius());
            }

            // selected_image_height is matched as an exact string, with or without a trailing .0,
            // so "150" and "150.0" both pick type_three while "150.00" falls to the rounded image
            // in the last branch.
            if (model.selected_image_height != null) {

                // Each matched branch shows its own view and hides the rounded one. It then
                // stretches the view to screenWidth with centre crop and loads the URL into it
                // with Glide.
                if (model.selected_image_height.equals("40") || model.selected_image_height.equals("40.0")) {
                    type_one.setVisibility(android.view.View.VISIBLE);
                    type_two.setVisibility(android.view.View.GONE);
                    type_three.setVisibility(android.view.View.GONE);
                    type_four.setVisibility(android.view.View.GONE);
                    type_five.setVisibility(android.view.View.GONE);
                    type_six.setVisibility(android.view.View.GONE);
                    type_seven.setVisibility(android.view.View.GONE);
                    image.setVisibility(android.view.View.GONE);
                    setWidthOfImage(type_one, model.selected_image_height);
                    // Glide.with(context) loads the image asynchronously and ties the request to
                    // the lifecycle of that context.
                    Glide.with(context).load("" + item).into(type_one);
                } else if (model.selected_image_height.equals("100") || model.selected_image_height.equals("100.0")) {
                    type_one.setVisibility(android.view.View.GONE);
                    type_two.setVisibility(android.view.View.VISIBLE);
                    type_three.setVisibility(android.view.View.GONE);
                    type_four.setVisibility(android.view.View.GONE);
                    type_five.setVisibility(android.view.View.GONE);
                    type_six.setVisibility(android.view.View.GONE);
                    type_seven.setVisibility(android.view.View.GONE);
                    image.setVisibility(android.view.View.GONE);
                    setWidthOfImage(type_two, model.selected_image_height);
                    Glide.with(context).load("" + item).into(type_two);
                } else if (model.selected_image_height.equals("150") || model.selected_image_height.equals("150.0")) {
                    type_one.setVisibility(android.view.View.GONE);
                    type_two.setVisibility(android.view.View.GONE);
                    type_three.setVisibility(android.view.View.VISIBLE);
                    type_four.setVisibility(android.view.View.GONE);
                    type_five.setVisibility(android.view.View.GONE);
                    type_six.setVisibility(android.view.View.GONE);
                    type_seven.setVisibility(android.view.View.GONE);
                    image.setVisibility(android.view.View.GONE);
                    setWidthOfImage(type_three, model.selected_image_height);
                    Glide.with(context).load("" + item).into(type_three);
                } else if (model.selected_image_height.equals("200") || model.selected_image_height.equals("200.0")) {
                    type_one.setVisibility(android.view.View.GONE);
                    type_two.setVisibility(android.view.View.GONE);
                    type_three.setVisibility(android.view.View.GONE);
                    type_four.setVisibility(android.view.View.VISIBLE);
                    type_five.setVisibility(android.view.View.GONE);
                    type_six.setVisibility(android.view.View.GONE);
                    type_seven.setVisibility(android.view.View.GONE);
                    image.setVisibility(android.view.View.GONE);
                    setWidthOfImage(type_four, model.selected_image_height);
                    Glide.with(context).load("" + item).into(type_four);
                } else if (model.selected_image_height.equals("260") || model.selected_image_height.equals("260.0")) {
                    type_one.setVisibility(android.view.View.GONE);
                    type_two.setVisibility(android.view.View.GONE);
                    type_three.setVisibility(android.view.View.GONE);
                    type_four.setVisibility(android.view.View.GONE);
                    type_five.setVisibility(android.view.View.VISIBLE);
                    type_six.setVisibility(android.view.View.GONE);
                    type_seven.setVisibility(android.view.View.GONE);
                    image.setVisibility(android.view.View.GONE);
                    setWidthOfImage(type_five, model.selected_image_height);
                    Glide.with(context).load("" + item).into(type_five);
                } else if (model.selected_image_height.equals("320") || model.selected_image_height.equals("320.0")) {
                    type_one.setVisibility(android.view.View.GONE);
                    type_two.setVisibility(android.view.View.GONE);
                    type_three.setVisibility(android.view.View.GONE);
                    type_four.setVisibility(android.view.View.GONE);
                    type_five.setVisibility(android.view.View.GONE);
                    type_six.setVisibility(android.view.View.VISIBLE);
                    type_seven.setVisibility(android.view.View.GONE);
                    image.setVisibility(android.view.View.GONE);
                    setWidthOfImage(type_six, model.selected_image_height);
                    Glide.with(context).load("" + item).into(type_six);
                } else if (model.selected_image_height.equals("390") || model.selected_image_height.equals("390.0")) {
                    type_one.setVisibility(android.view.View.GONE);
                    type_two.setVisibility(android.view.View.GONE);
                    type_three.setVisibility(android.view.View.GONE);
                    type_four.setVisibility(android.view.View.GONE);
                    type_five.setVisibility(android.view.View.GONE);
                    type_six.setVisibility(android.view.View.GONE);
                    type_seven.setVisibility(android.view.View.VISIBLE);
                    image.setVisibility(android.view.View.GONE);
                    setWidthOfImage(type_seven, model.selected_image_height);
                    Glide.with(context).load("" + item).into(type_seven);
                } else {
                    type_one.setVisibility(android.view.View.GONE);
                    type_two.setVisibility(android.view.View.GONE);
                    type_three.setVisibility(android.view.View.GONE);
                    type_four.setVisibility(android.view.View.GONE);
                    type_five.setVisibility(android.view.View.GONE);
                    image.setVisibility(android.view.View.VISIBLE);
                    setWidthOfImage(image, model.layout_type);
                    Glide.with(context).load("" + item).into(image);
                }


            } else {
                // With no selected_image_height, the rounded image is shown at its layout width,
                // because setWidthOfImage is not called on this path.
                type_one.setVisibility(android.view.View.GONE);
                type_two.setVisibility(android.view.View.GONE);
                type_three.setVisibility(android.view.View.GONE);
                type_four.setVisibility(android.view.View.GONE);
                type_five.setVisibility(android.view.View.GONE);
                image.setVisibility(android.view.View.VISIBLE);
                Glide.with(context).load("" + item).into(image);
            }


            // All eight views get the same listener, so whichever one is visible opens the banner
            // for this page. The position is captured on each bind, so a reused page view gets the
            // new position when it is bound again.
            image.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    onclickaction(position);
                }
            });

            type_one.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    onclickaction(position);
                }
            });


            type_two.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    onclickaction(position);
                }
            });


            type_three.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    onclickaction(position);
                }
            });

            type_four.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    onclickaction(position);
                }
            });


            type_five.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    onclickaction(position);
                }
            });

            type_six.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    onclickaction(position);
                }
            });

            type_seven.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    onclickaction(position);
                }
            });
        }


        @Override
        public int getItemContentLayout(int position) {
            // Every page inflates the same content layout, whatever its position.
            return R.layout.holder_item_collection_type_one;
        }
    }

    /**
     * Sets centre crop and writes screenWidth into the view's existing layout params, which must
     * already be non-null, as they are for views inflated into a parent.
     */
    private void setWidthOfImage(ImageView image, String sa) {
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.getLayoutParams().width = screenWidth;


    }

    class Model {


        public StyleSubTitleExtraDTO getStyle_sub_title_extra() {
            return style_sub_title_extra;
        }

        public void setStyle_sub_title_extra(StyleSubTitleExtraDTO style_sub_title_extra) {
            this.style_sub_title_extra = style_sub_title_extra;
        }

        public StyleTitleExtraDTO getStyle_title_extra() {
            return style_title_extra;
        }

        public void setStyle_title_extra(StyleTitleExtraDTO style_title_extra) {
            this.style_title_extra = style_title_extra;
        }

        /**
         * Boxed, so an absent key stays null, and setDataAccordingly unboxes it without a check,
         * which makes the key required in practice.
         */
        @SerializedName("header_visibility")

        private Boolean headerVisibility;
        @SerializedName("header_title_text")

        private String headerTitleText;
        @SerializedName("header_title_color")

        private String headerTitleColor;
        @SerializedName("header_subtitle_text")

        private String headerSubtitleText;
        @SerializedName("header_subtitle_color")

        private String headerSubtitleColor;
        /**
         * Read as scaled pixels by setTextSize; a missing value throws on unboxing when the header
         * is visible.
         */
        @SerializedName("header_title_text_size")

        private Integer headerTitleTextSize;
        @SerializedName("header_subtitle_text_size")

        private Integer headerSubtitleTextSize;
        /**
         * Optional: the corner radius is applied only when this is present.
         */
        @SerializedName("header_border_radius")

        private Integer headerBorderRadius;
        /**
         * Colour string for main_content's background, parsed even when the header is hidden.
         */
        @SerializedName("header_background")

        private String headerBackground;
        @SerializedName("header_text_alignment")

        private String headerTextAlignment;
        /**
         * The order of this list sets slider page order and the index that onclickaction uses.
         */
        @SerializedName("banners")

        private List<BannersDTO> banners;
        /**
         * Kept as a string and compared as text in MyAdapter, so "40" and "40.0" are the only
         * spellings that pick type_one.
         */
        @SerializedName("selected_image_height")

        private String selected_image_height;
        /**
         * Passed along with the fallback rounded image to setWidthOfImage.
         */
        @SerializedName("layout_type")

        private String layout_type;
        /**
         * Required whenever header_visibility is true, because its getters are called without a
         * null check.
         */
        @SerializedName("style_title_extra")
        private StyleTitleExtraDTO style_title_extra;
        @SerializedName("style_sub_title_extra")
        private StyleSubTitleExtraDTO style_sub_title_extra;

        public Boolean getHeaderVisibility() {
            return headerVisibility;
        }

        public void setHeaderVisibility(Boolean headerVisibility) {
            this.headerVisibility = headerVisibility;
        }

        public String getHeaderTitleText() {
            return headerTitleText;
        }

        public void setHeaderTitleText(String headerTitleText) {
            this.headerTitleText = headerTitleText;
        }

        public String getHeaderTitleColor() {
            return headerTitleColor;
        }

        public void setHeaderTitleColor(String headerTitleColor) {
            this.headerTitleColor = headerTitleColor;
        }

        public String getHeaderSubtitleText() {
            return headerSubtitleText;
        }

        public void setHeaderSubtitleText(String headerSubtitleText) {
            this.headerSubtitleText = headerSubtitleText;
        }

        public String getHeaderSubtitleColor() {
            return headerSubtitleColor;
        }

        public void setHeaderSubtitleColor(String headerSubtitleColor) {
            this.headerSubtitleColor = headerSubtitleColor;
        }

        public Integer getHeaderTitleTextSize() {
            return headerTitleTextSize;
        }

        public void setHeaderTitleTextSize(Integer headerTitleTextSize) {
            this.headerTitleTextSize = headerTitleTextSize;
        }

        public Integer getHeaderSubtitleTextSize() {
            return headerSubtitleTextSize;
        }

        public void setHeaderSubtitleTextSize(Integer headerSubtitleTextSize) {
            this.headerSubtitleTextSize = headerSubtitleTextSize;
        }

        public Integer getHeaderBorderRadius() {
            return headerBorderRadius;
        }

        public void setHeaderBorderRadius(Integer headerBorderRadius) {
            this.headerBorderRadius = headerBorderRadius;
        }

        public String getHeaderBackground() {
            return headerBackground;
        }

        public void setHeaderBackground(String headerBackground) {
            this.headerBackground = headerBackground;
        }

        public String getHeaderTextAlignment() {
            return headerTextAlignment;
        }

        public void setHeaderTextAlignment(String headerTextAlignment) {
            this.headerTextAlignment = headerTextAlignment;
        }

        public List<BannersDTO> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersDTO> banners) {
            this.banners = banners;
        }

        /**
         * Every value is a string, including letterSpacing, which setDataAccordingly converts with
         * Float.parseFloat and applies in ems.
         */
        public class StyleTitleExtraDTO {
            @SerializedName("color")
            private String color;
            @SerializedName("fontSize")
            private String fontSize;
            @SerializedName("fontStyle")
            private String fontStyle;
            @SerializedName("textTransform")
            private String textTransform;
            @SerializedName("textDecoration")
            private String textDecoration;
            @SerializedName("textDecorationColor")
            private String textDecorationColor;
            @SerializedName("letterSpacing")
            private String letterSpacing;
            @SerializedName("fontWeight")
            private String fontWeight;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getFontSize() {
                return fontSize;
            }

            public void setFontSize(String fontSize) {
                this.fontSize = fontSize;
            }

            public String getFontStyle() {
                return fontStyle;
            }

            public void setFontStyle(String fontStyle) {
                this.fontStyle = fontStyle;
            }

            public String getTextTransform() {
                return textTransform;
            }

            public void setTextTransform(String textTransform) {
                this.textTransform = textTransform;
            }

            public String getTextDecoration() {
                return textDecoration;
            }

            public void setTextDecoration(String textDecoration) {
                this.textDecoration = textDecoration;
            }

            public String getTextDecorationColor() {
                return textDecorationColor;
            }

            public void setTextDecorationColor(String textDecorationColor) {
                this.textDecorationColor = textDecorationColor;
            }

            public String getFontWeight() {
                return fontWeight;
            }

            public void setFontWeight(String fontWeight) {
                this.fontWeight = fontWeight;
            }

            public String getLetterSpacing() {
                return letterSpacing;
            }

            public void setLetterSpacing(String letterSpacing) {
                this.letterSpacing = letterSpacing;
            }
        }

        /**
         * Holds the subtitle's styling with the same keys as the title's object plus margin; its
         * getters are read only when the header is visible.
         */
        public class StyleSubTitleExtraDTO {
            @SerializedName("color")
            private String color;
            @SerializedName("fontSize")
            private String fontSize;
            @SerializedName("fontStyle")
            private String fontStyle;
            @SerializedName("textTransform")
            private String textTransform;
            @SerializedName("textDecoration")
            private String textDecoration;
            @SerializedName("textDecorationColor")
            private String textDecorationColor;
            @SerializedName("letterSpacing")
            private String letterSpacing;
            @SerializedName("fontWeight")
            private String fontWeight;
            /**
             * A primitive int, so an absent margin key leaves 0 rather than null.
             */
            @SerializedName("margin")
            private int margin;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getFontSize() {
                return fontSize;
            }

            public void setFontSize(String fontSize) {
                this.fontSize = fontSize;
            }

            public String getFontStyle() {
                return fontStyle;
            }

            public void setFontStyle(String fontStyle) {
                this.fontStyle = fontStyle;
            }

            public String getTextTransform() {
                return textTransform;
            }

            public void setTextTransform(String textTransform) {
                this.textTransform = textTransform;
            }

            public String getTextDecoration() {
                return textDecoration;
            }

            public void setTextDecoration(String textDecoration) {
                this.textDecoration = textDecoration;
            }

            public String getTextDecorationColor() {
                return textDecorationColor;
            }

            public void setTextDecorationColor(String textDecorationColor) {
                this.textDecorationColor = textDecorationColor;
            }

            public String getLetterSpacing() {
                return letterSpacing;
            }

            public void setLetterSpacing(String letterSpacing) {
                this.letterSpacing = letterSpacing;
            }

            public String getFontWeight() {
                return fontWeight;
            }

            public void setFontWeight(String fontWeight) {
                this.fontWeight = fontWeight;
            }
        }

        /**
         * action chooses the screen onclickaction opens, data becomes that screen's ID or url
         * extra, and url is the image loaded for the page.
         */
        public class BannersDTO {

            @SerializedName("action")

            private String action;
            @SerializedName("url")

            private String url;
            @SerializedName("data")

            private String data;

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
