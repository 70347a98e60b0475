/*
 * Reads every layout id from DataBinderMapperImpl's inner lookup table by reflection, inflates
 * each one through DataBindingUtil against a bare AppCompatActivity, and runs its pending
 * bindings. Failures are collected instead of thrown at the first one, so a single run reports
 * every broken layout.
 */
package com.app.fitplus.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Every layout the app's data-binding mapper knows inflates through DataBindingUtil into its
 * binding: the root carries the tag the mapper checks and each bound view has the class its
 * binding casts it to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Class<?> lookup = Class.forName("com.app.fitplus.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        // sKeys maps a key string to a layout id, and only the ids are kept. The TreeSet drops any
        // repeated id and sorts the rest, so the failure list comes out in the same order on every
        // run.
        TreeSet<Integer> layouts = new TreeSet<>(((Map<String, Integer>) keys.get(null)).values());

        List<String> failures = new ArrayList<>();
        for (int layout : layouts) {
            String name = activity.getResources().getResourceEntryName(layout);
            try {
                // Inflated with no parent and not attached, so each layout is checked on its own.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
                if (binding == null || binding.getRoot() == null) {
                    failures.add(name + ": no binding");
                } else {
                    // Evaluates the binding expressions now instead of on the next frame, so an
                    // exception in one of them is caught below.
                    binding.executePendingBindings();
                }
            } catch (RuntimeException e) {
                // Walks to the innermost cause, because inflation wraps the real error (for
                // example a ClassCastException) in InflateException layers.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // The message gives the layout count and each failing layout with its root cause.
        assertTrue(layouts.size() + " layouts, failing: " + failures, failures.isEmpty());
    }
}
