/*
 * Sorts items ascending by MediaDevice order; each item is cast, so non-MediaDevice items throw
 * ClassCastException.
 */
package com.app.fitplus.ui.home.service.chime

import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice

import java.util.Comparator

class ChimeVideoStreamActivitySetPreferredMediaDeviceTypeSortBy1<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as MediaDevice).order, (b as MediaDevice).order)
}
