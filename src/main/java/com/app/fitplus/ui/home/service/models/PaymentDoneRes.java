/*
 * Empty reply type; no body field is mapped.
 */
package com.app.fitplus.ui.home.service.models;

public class PaymentDoneRes {
}
