package com.drarovel.shopify.activities;

/** The web screen of WebActivityOutSideUrl for the "url" extra. */
public class WebActivity_FaceShop extends WebActivityOutSideUrl {
}
