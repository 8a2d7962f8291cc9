package com.drarovel.shopify.models;

/** A customer access token; the login and signup screens only hold a field of this type. */
public class ModelUserAccessToken {
}
