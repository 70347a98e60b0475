/*
 * Appends timestamped text lines to a log file in the app's external files directory, spreading
 * them over three files of about 1 MiB each. The static myExternalFile holds the file in use.
 * addLoggerFile checks its size before each write and calls createFile when it is unset or full.
 * createFile walks logger_1, logger_2 and logger_3 in order, and once all are full it deletes one,
 * using an index kept in PreferenceKeeper. getLoggerFile reads back only logger_1.txt.
 */
package com.app.fitplus.utils;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.app.fitplus.App;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoggerReport {

    /**
     * Returns the file's length in bytes; 0 for null, and File.length also gives 0 for a file that
     * doesn't exist.
     */
    public static long getFileSizeMegaBytes(File file) {
        return file == null ? 0 : file.length();
    }

    /**
     * Shared by every caller; null until createFile picks a file, and set back to null when the
     * current one fills.
     */
    public static File myExternalFile;

    public static void addLoggerFile(String toString) {

        if (myExternalFile == null) {
            createFile();
        } else {
            long size1 = getFileSizeMegaBytes(myExternalFile);
            Log.i("EEEEEEE", "F1 "+String.valueOf(size1));

            // 1024 * 1024 is 1,048,576 bytes; a file of 1,048,600 bytes passes this test and makes
            // createFile choose again.
            if (size1 >= 1024 * 1024){
                myExternalFile = null;
                createFile();
            }

        }

        // Stays null when external storage is not mounted writable, and the message is then
        // dropped.
        if (myExternalFile != null){

            // Each message is written on a newly started thread, so the caller returns before the
            // file is touched.
            new Thread(() -> {

                // A null message starts the thread but writes nothing.
                if (toString != null) {

                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MMM HH:mm:ss", Locale.getDefault());

                    FileOutputStream fileOutputStream = null;
                    DataOutputStream dataOutputStream = null;
                    try {

                        String format = formatter.format(System.currentTimeMillis());

                        // true opens in append mode, creating the file if it is absent.
                        fileOutputStream = new FileOutputStream(myExternalFile, true);
                        dataOutputStream = new DataOutputStream(fileOutputStream);
                        // Writes one entry as the time, an arrow and the message, then a newline;
                        // writeBytes keeps only the low eight bits of each char.
                        dataOutputStream.writeBytes(String.format("%s -> %s\n", format, toString));

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (dataOutputStream != null) {
                                dataOutputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Reads logger_1.txt alone, line by line; a missing or unreadable file is caught and yields
     * the lines gathered so far, often an empty list.
     */
    public static List<String> getLoggerFile() {

        File file = new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_1.txt");

        List<String> list = new ArrayList<>();

        FileInputStream fileInputStream = null;
        DataInputStream dataInputStream = null;
        BufferedReader reader = null;

        try {
            fileInputStream = new FileInputStream(file);
            dataInputStream = new DataInputStream(fileInputStream);
            reader = new BufferedReader(new InputStreamReader(dataInputStream));

            String line;
            while ((line=reader.readLine())!=null){
                list.add(line);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return list;

    }

    public static File createFile() {
        try {
            if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
                // With no saved path, logger_1.txt is chosen and its path stored without any size
                // check; later calls take the cascade below.
                if (PreferenceKeeper.getInstance().getLoggerFile1() == null) {
                    myExternalFile = new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_1.txt");
                    PreferenceKeeper.getInstance().loggerFile1(myExternalFile.getAbsolutePath());

                } else {

                    myExternalFile = new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_1.txt");

                    long size1 = getFileSizeMegaBytes(myExternalFile);
                    Log.i("EEEEEEE", "F1 "+String.valueOf(size1));
                    // A file that doesn't exist reports length 0, so the first missing or non-full
                    // file in the order 1, 2, 3 is used.
                    if (size1 >= 1024 * 1024) {

                        myExternalFile = new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_2.txt");

                        long size2 = getFileSizeMegaBytes(myExternalFile);
                        Log.i("EEEEEEE", "F2 "+String.valueOf(size2));

                        if (size2 >= 1024 * 1024) {
                            myExternalFile = new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_3.txt");
                            long size3 = getFileSizeMegaBytes(myExternalFile);
                            Log.i("EEEEEEE", "F3 "+String.valueOf(size3));
                            if (size3 >= 1024 * 1024) {

                                // All three files are full: delete and reuse them in turn
                                int index = PreferenceKeeper.getInstance().getLoggerDeleteIndex();
                                Log.i("EEEEEEE", "INDEX "+index);
                                // Trace with all three full: index -1 clears logger_1 and stores
                                // 0. Once logger_1 fills again, index 0 clears logger_2 and stores
                                // 1, then index 1 clears logger_3 and stores -1, so deletes cycle
                                // 1, 2, 3. Any other stored index leaves logger_3.txt selected.
                                if (index == -1) {
                                    new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_1.txt").delete();
                                    PreferenceKeeper.getInstance().loggerFileDeleteIndex(0);
                                    myExternalFile = new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_1.txt");
                                } else if (index == 0) {
                                    new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_2.txt").delete();
                                    PreferenceKeeper.getInstance().loggerFileDeleteIndex(1);
                                    myExternalFile = new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_2.txt");
                                } else if (index == 1) {
                                    new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_3.txt").delete();
                                    PreferenceKeeper.getInstance().loggerFileDeleteIndex(-1);
                                    myExternalFile = new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger_3.txt");
                                }
                            }
                        }

                    }

                }
            }
        } catch (Exception e) {
        }

        // Returns the shared field, which stays null if it was null on entry and storage isn't
        // writable, since the branch above is skipped.
        return myExternalFile;
    }

    private static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
            return true;
        }
        return false;
    }

    /**
     * True only for MEDIA_MOUNTED; removed, unmounted or read-only states all make createFile skip
     * choosing a file.
     */
    private static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
            return true;
        }
        return false;
    }

    public static void checkAndDeleteLoggerFile() {
        // Deletes logger.txt, which is not one of the three rotated files, so logger_1 to logger_3
        // are left as they are.
        new File(App.getInstance().getExternalFilesDir("LoggerFile"), "logger.txt").delete();
    }

    /**
     * Builds one comma-separated line of hardware and OS fields from Build plus the app version
     * values below.
     */
    public static String getDeviceInfo() {
        String text;

        String serial = android.os.Build.SERIAL;
        String release = String.valueOf(android.os.Build.VERSION.SDK_INT);
        String model = android.os.Build.MODEL;
        String manufactureName = android.os.Build.MANUFACTURER;

        // These are literals, not read from the installed package, so they change only when edited
        // here.
        int version = 57;
        String versionName = "1.5.6";

        text = "SERIAL: " + serial +
                ", OS VERSION: " + release +
                ", MODEL: " + model +
                ", Manufacture: " + manufactureName +
                ", VersionCode: " + version +
                ", VersionName: " + versionName;

        return text;
    }
}
