package com.drarovel.shopify.models;

/** An available product of a listing; the listing only keeps a list of these. */
public class ProductAavilableYes {
}
