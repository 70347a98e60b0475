/*
 * A measured value with an int unit code; UserProfile uses it for weight and height.
 */
package com.app.fitplus.model.apimodel.output;

import java.io.Serializable;

public class BodyStructure implements Serializable {
    public double value;
    public int unit;
}
