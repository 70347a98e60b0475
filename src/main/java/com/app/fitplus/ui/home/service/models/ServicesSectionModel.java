/*
 * One titled section with an int id, its OnlineService list and free sessions left.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;
import java.util.List;

public class ServicesSectionModel implements Serializable {
    public int _id;
    public String title;
    public List<OnlineService> services = null;
    public int freeSessionsLeft;
}
