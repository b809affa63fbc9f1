/*
 * Checks Utility.showDialogwithTitle through the static Utility.myAlertDialog. The dialog must
 * show the given message, stay open after Back or an outside touch, and close only through its
 * positive button.
 */
package com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music.SettingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest
{
    @Test
    public void dialogShowsTheMessageAndOnlyOkClosesIt()
    {
        // Any created activity can host the dialog; SettingsScreen needs nothing but its layout.
        SettingsScreen screen = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        Utility.showDialogwithTitle(screen, "Mala saved");
        AlertDialog dialog = Utility.myAlertDialog;

        assertTrue(dialog.isShowing());
        assertEquals("Mala saved", shadowOf(dialog).getMessage().toString());
        // The dialog is still showing after Back, so the dialog must not be cancelable.
        dialog.onBackPressed();
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's dismiss is delivered as a message on the main looper, so the looper is
        // drained before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
