/*
 * A single result field that mirrors the JSON nesting around the trainers list.
 */
package com.app.fitplus.ui.messaging.models;

/**
 * getPreviousTrainers answer.
 */
public class TrainersResp {
    public TrainersResult result;
}
