/*
 * Room entity for the emojis table, keyed by a non-null string _id, storing each emoji's name,
 * image location, platform and deletion flag.
 */
package com.app.fitplus.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "emojis")
public class Emojis implements Serializable {
   @PrimaryKey
   @NonNull
   public String _id;
   public String emojiName;
   public String emojiImageUrl;
   public String emojiImagePath;
   public String created;
   public String updated;
   public int emojiPlatform;
   public int __v;
   public boolean isDeleted;
}
