/*
 * Room entity for the dietitian table, keyed by a non-null string _id. Every public field,
 * including the unread count and the two current-role flags, is persisted as its own column.
 */
package com.app.fitplus.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "dietitian")
public class Dietitian implements Serializable {
   /**
    * The key must be set before insert because it is declared non-null and is not generated.
    */
   @PrimaryKey
   @NonNull
   public String _id;
   public String firstName;
   public String lastName;
   public String email;
   public String mobileNo;
   public String password;
   public String speciality;
   public String otherSpeciality;
   public String profilePic;
   public String countryCode;
   public String about;
   public String lastUnreadMessage;
   public String created;
   public String updated;
   public int role;
   public int status;
   public int unReadCount;
   public int isVerified;
   public double experience;
   public boolean isDeleted;
   public boolean currentDietician;
   public boolean currentTrainer;
}
