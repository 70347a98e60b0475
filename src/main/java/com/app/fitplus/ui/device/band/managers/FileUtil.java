/*
 * Writes one object to a path with Java serialization, creating parent folders first, and reads it
 * back. Both methods report failure as false or null instead of throwing.
 */
package com.app.fitplus.ui.device.band.managers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Saves and reads one serialized object per file.
 */
public class FileUtil {

    public static boolean writeObjectToFile(String path, Object object) {
        File file = new File(path);
        File dir = file.getParentFile();
        // Fails early only when the folder is missing and cannot be created.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // FileOutputStream replaces any existing file, and try-with-resources closes the stream
        // even when an error occurs.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Object readObjectFromFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A null result can mean no file, a read or class error, or a stored null; callers
            // cast the result themselves.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
