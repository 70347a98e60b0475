/*
 * Gson copies the JSON "_id" key onto the public field of the same name.
 */
package com.app.fitplus.ui.home.diet.model.addfood;

/**
 * Result of addDiet: the id of the saved diet entry. The app only checks that the call succeeded.
 */
public class Result {
    public String _id;
}
