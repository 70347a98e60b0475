/*
 * Groups a list of recorded sessions under one section title.
 */
package com.app.fitplus.ui.device.band.models;

import java.util.List;

public class RecordTimingSection {
    public List<RecordTiming> recordTimings;
    public String sectionTitle;
}
