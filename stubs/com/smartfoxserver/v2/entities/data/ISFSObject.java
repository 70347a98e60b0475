// Stand-in for the SmartFoxServer 2X client data API (com.smartfoxserver.v2.entities.data), not
// served by any registry here. Called members only. Getters answer null for a missing key.
package com.smartfoxserver.v2.entities.data;

import java.util.Set;

public interface ISFSObject {
    void putText(String key, String value);

    void putDouble(String key, double value);

    void putBool(String key, boolean value);

    void putLong(String key, long value);

    String getText(String key);

    Double getDouble(String key);

    Boolean getBool(String key);

    Long getLong(String key);

    boolean containsKey(String key);

    Set<String> getKeys();
}
