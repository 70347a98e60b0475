/*
 * Paged exercise list: the Exercise entries plus total count and page count.
 */
package com.app.fitplus.model.apimodel.output.exercise;

import com.app.fitplus.db.entity.Exercise;

import java.util.List;

public class Exercises {

    public int totalCount;
    public int totalPages;
    public List<Exercise> exercise;

}
