package com.drarovel.shopify.models;

/** A product of a listing; the listing only keeps a list of these. */
public class ModelProductArray {
}
