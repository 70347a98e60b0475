/*
 * Redemption status response: whether already redeemed, plus message and error text.
 */
package com.app.fitplus.model.apimodel.output.usercoin;

public class CoinsTransactionStatusRes {

    public boolean alreadyRedeem;

    public String message;

    public String errorMessage;

}
