/*
 * Serializable so that whole objects can travel in Bundles through putSerializable, as the redeem
 * dialog does. Every field is a primitive or a String, so any new field must also be serializable
 * or writing the Bundle fails.
 */
package com.app.fitplus.ui.home.healthcoins.models;

import java.io.Serializable;

/**
 * One reward product. productType 1 is a product bought with coinsRequired, 2 a deal redeemed for
 * minAmount to maxAmount coins between validFrom and validTo (epoch millis, 0 when open).
 * redeemStatus 1 pending, 2 redeemed, anything else open. isBanner is set by the app before the
 * redeem flow (true for deals, which ask for an e-mail).
 */
public class RewardProductsByUserResult implements Serializable {
    public String _id;
    public int productType;
    public String productName;
    public String productImage;
    public double coinsRequired;
    public int minAmount;
    public int maxAmount;
    public int redeemStatus;
    public long validFrom;
    public long validTo;
    public boolean isBanner;
}
