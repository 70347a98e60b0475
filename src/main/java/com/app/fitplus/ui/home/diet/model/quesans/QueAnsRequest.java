/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.app.fitplus.ui.home.diet.model.quesans;

public class QueAnsRequest {
}
