/*
 * Declares an empty type with no fields or methods.
 */
package com.app.fitplus.ui.home.diet.model;

public class VitaminContent {
}
