/*
 * Room type converters that store a list of SleepData as one JSON string column and read it back,
 * using Gson with a TypeToken so the generic element type is kept. Both directions return null for
 * null input instead of writing or parsing JSON.
 */
package com.app.fitplus.model.apimodel.output.exercise;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class DataConverter implements Serializable {
    @TypeConverter
    public String fromOptionValuesList(List<SleepData> optionValues) {
        if (optionValues == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<SleepData>>() {}.getType();
        String json = gson.toJson(optionValues, type);
        return json;
    }

    @TypeConverter
    public List<SleepData> toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        Gson gson = new Gson();
        // Without this captured generic type Gson would build map objects rather than SleepData
        // elements.
        Type type = new TypeToken<List<SleepData>>() {}.getType();
        List<SleepData> productCategoriesList = gson.fromJson(optionValuesString, type);
        return productCategoriesList;
    }
}
