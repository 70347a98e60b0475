/*
 * Holds a response message and a list of MembershipData records in result, which starts null until
 * a value is assigned.
 */
package com.app.fitplus.ui.home.membership.model;

import com.app.fitplus.ui.home.membership.model.membership.MembershipData;

import java.util.ArrayList;

public class TransactionHistoryResponseData {

    public String message;


    public ArrayList<MembershipData> result = null;
}
