// Stand-in for the SmartFoxServer 2X client's SFSObject: a typed key/value map (called members only).
package com.smartfoxserver.v2.entities.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SFSObject implements ISFSObject {
    private final Map<String, Object> data = new LinkedHashMap<>();

    public SFSObject() {
    }

    @Override
    public void putText(String key, String value) {
        data.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        data.put(key, value);
    }

    @Override
    public void putBool(String key, boolean value) {
        data.put(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        data.put(key, value);
    }

    /**
     * Here getText stringifies any value and getDouble/getLong convert any Number, while
     * SmartFoxServer's SFSObject casts the stored value and throws ClassCastException on a type
     * mismatch.
     */
    @Override
    public String getText(String key) {
        Object v = data.get(key);
        return v == null ? null : v.toString();
    }

    @Override
    public Double getDouble(String key) {
        Object v = data.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : null;
    }

    @Override
    public Boolean getBool(String key) {
        Object v = data.get(key);
        return v instanceof Boolean ? (Boolean) v : null;
    }

    @Override
    public Long getLong(String key) {
        Object v = data.get(key);
        return v instanceof Number ? ((Number) v).longValue() : null;
    }

    @Override
    public boolean containsKey(String key) {
        return data.containsKey(key);
    }

    @Override
    public Set<String> getKeys() {
        return data.keySet();
    }

    @Override
    public String toString() {
        return "SFSObject" + data;
    }
}
