package com.app.fitplus.db.entity;

import java.io.Serializable;

/**
 * Serializable record; unset int fields read 0 and strings null.
 */
public class Emojis implements Serializable {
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
