/*
 * Health preferences whose boxed fields start at false and 0 rather than null, though they can
 * still be set to null.
 */
package com.app.fitplus.model.apimodel.output;

import java.io.Serializable;

public class Preferences implements Serializable {

    public Boolean isSmoker = false;
    public Boolean isHyperTension = false;
    public Boolean isDiabetes = false;
    public Boolean isRegular = false;
    public Integer perWeekExercise = 0;



}
