/*
 * Declares a class that holds no state and defines no members.
 */
package com.app.fitplus.ui.home.service.chime

class ChimeVideoStreamActivityOnAttendeesDropped21
