/*
 * Gson fills both fields with the product name and image reference as sent.
 */
package com.app.fitplus.ui.home.healthcoins.models;

/**
 * The product a debit was spent on.
 */
public class ProductDetails {
    public String productName;
    public String productImage;
}
