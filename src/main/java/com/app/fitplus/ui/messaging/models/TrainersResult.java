/*
 * Reuses the Dietitian entity for each trainer, so trainers parse into the dietitian fields.
 */
package com.app.fitplus.ui.messaging.models;

import com.app.fitplus.db.entity.Dietitian;

import java.util.List;

/**
 * Trainers the user has had, stored like dietitians (role 3); the current one has currentTrainer.
 */
public class TrainersResult {
    public List<Dietitian> trainersList;
}
