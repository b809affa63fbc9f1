/*
 * Drives SoundAndNotification under Robolectric. It checks that the two vibration checkboxes
 * persist to the package-named preferences, and that the banner fills the width or collapses the
 * ad area when it fails, is switched off or has no network. It also checks the back button.
 * Robolectric gives each test a fresh application, so preferences and the connectivity shadow
 * start clean in every test.
 */
package com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fixed screen gives the width check known numbers: 411 dp at xxhdpi, which is density 3,
 * comes to 1233 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SoundAndNotificationTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    private SoundAndNotification open()
    {
        SoundAndNotification screen = Robolectric.buildActivity(SoundAndNotification.class).setup().get();
        // Draining the main looper lets posted work, such as the stub AdView's load callback, run
        // before the caller inspects any views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private String saved(String key)
    {
        // Checkbox states are stored as the strings "true" and "false" in the package-named file;
        // a key that was never written reads as null.
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString(key, null);
    }

    private void setBannerSetting(String value)
    {
        // The banner setting lives in a separate "MyPref" file. commit writes synchronously, so
        // the next open() already sees the value.
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("Admob_Ban_04", value).commit();
    }

    private void assertCheckboxSavesAndRestores(int checkboxId, String key)
    {
        // Each open() builds a new activity, so reading isChecked from a fresh one proves the
        // state came from preferences and not from the old view. The sequence checks that the box
        // starts unchecked, that each click writes "true" and then "false", and that both values
        // are restored.
        CheckBox box = open().findViewById(checkboxId);
        assertFalse(box.isChecked());

        box.performClick();
        assertEquals("true", saved(key));
        box.performClick();
        assertEquals("false", saved(key));
        assertFalse(((CheckBox) open().findViewById(checkboxId)).isChecked());

        box.performClick();
        assertTrue(((CheckBox) open().findViewById(checkboxId)).isChecked());
    }

    @Test
    public void vibrateOnEachBeadIsSavedAndRestored()
    {
        assertCheckboxSavesAndRestores(R.id.chkboxvibrateoneachbead, "chkboxeachbead");
    }

    @Test
    public void vibrateOnMalaCompletionIsSavedAndRestored()
    {
        assertCheckboxSavesAndRestores(R.id.chkboxonmalacomp, "chkboxmalabead");
    }

    @Test
    public void onlineBannerLoadsAcrossTheScreenWidth()
    {
        SoundAndNotification screen = open();
        ViewGroup adView = screen.findViewById(R.id.adView);

        // A valid ad unit id and a set size make the stub report onAdLoaded, after which adSpace
        // must be gone and both banner containers visible.
        assertEquals(1, adView.getChildCount());
        assertTrue(adView.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, screen.findViewById(R.id.adSpace).getVisibility());
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adaptiveMain).getVisibility());
        // With the stub's measuring, this holds only if the screen passes the full 411 dp width:
        // 411 × 3.0 gives 1233 px, which equals widthPixels.
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels, adView.getChildAt(0).getMeasuredWidth());
    }

    @Test
    public void closingTheScreenBeforeTheBannerLoadsEndsTheBanner()
    {
        // The activity is destroyed while the load callback is still queued. Idling afterwards
        // runs that callback, and the test passes only if nothing throws.
        Robolectric.buildActivity(SoundAndNotification.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adAreaCollapsesWhenTheBannerFailsOrIsTurnedOff()
    {
        // The first value fails the stub's ca-app-pub-digits/digits check. The second has a valid
        // form, so only its trailing 1 can be what collapses the area.
        for (String setting : new String[] {"not-an-ad-unit,0", "ca-app-pub-0000000000000000/0000000000,1"})
        {
            setBannerSetting(setting);
            SoundAndNotification screen = open();
            assertEquals(setting, View.GONE, screen.findViewById(R.id.adSpace).getVisibility());
            assertEquals(setting, View.GONE, screen.findViewById(R.id.adView).getVisibility());
            assertEquals(setting, View.GONE, screen.findViewById(R.id.adaptiveMain).getVisibility());
        }
    }

    @Test
    public void offlineHidesTheAdAreaAndCheckboxesStillWork()
    {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen must add no AdView at all and hide the ad area, while
        // checkbox saving keeps working.
        shadowOf(cm).setActiveNetworkInfo(null);
        SoundAndNotification screen = open();

        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.adView)).getChildCount());
        assertEquals(View.GONE, screen.findViewById(R.id.adSpace).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.adaptiveMain).getVisibility());
        screen.findViewById(R.id.chkboxonmalacomp).performClick();
        assertEquals("true", saved("chkboxmalabead"));
    }

    @Test
    public void backStartsSettingsScreenClearingTheTop()
    {
        SoundAndNotification screen = open();
        screen.findViewById(R.id.btnback).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingsScreen.class.getName(), started.getComponent().getClassName());
        // Because assertEquals compares the whole flags value, CLEAR_TOP must be the only flag
        // set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }
}
