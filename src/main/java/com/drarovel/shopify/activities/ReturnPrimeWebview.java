package com.drarovel.shopify.activities;

/** The web screen of WebActivityOutSideUrl for the "url" extra. */
public class ReturnPrimeWebview extends WebActivityOutSideUrl {
}
