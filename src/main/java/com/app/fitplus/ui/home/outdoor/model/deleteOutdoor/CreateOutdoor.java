/*
 * Result body holding the created Exercise entity.
 */
package com.app.fitplus.ui.home.outdoor.model.deleteOutdoor;

import com.app.fitplus.db.entity.Exercise;

public class CreateOutdoor {
    public Exercise exerciseData;
}
