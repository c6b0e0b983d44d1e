/*
 * Robolectric tests that walk the screens in order: the launcher splash opens ActivityType after
 * 7000 ms, its button opens ActivityPwd, equal passwords open ActivityWait2 once the interstitial
 * closes, and that opens PlayActivity after 6000 ms. Screens are built with start, time is
 * advanced with idleUntil against the clock read when the test instance is made, and assertOpened
 * checks both the next intent and that the old screen finished. The main looper runs only when a
 * test idles it, so delayed posts and the stub interstitial's close callback fire exactly at those
 * calls.
 */
package com.norbelor.hideapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Tests call this before building a screen, so that screen sees no active network from its
     * first check.
     */
    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /**
     * JUnit makes a new instance per test and the looper clock moves only when idled, so this
     * equals the time the test's screen posts its delays.
     */
    private final long created = SystemClock.uptimeMillis();

    /** Runs the main looper until the given time after the screen was created. */
    private void idleUntil(long millis) {
        // Idles only the remainder: idleUntil(6999) then idleUntil(7000) advances 6999 ms and then
        // 1 ms, so a 7000 ms post fires just on the second call.
        ShadowLooper.idleMainLooper(created + millis - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    private static void assertOpened(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Requires finish() too, so Back cannot return to the screen that moved on.
        assertTrue(from.isFinishing());
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup() drives the activity through create, start, resume and visible, so onCreate work
        // is done on return.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static ActivityPwd typed(String first, String second) {
        ActivityPwd pwd = start(ActivityPwd.class);
        ((EditText) pwd.findViewById(R.id.ed1)).setText(first);
        ((EditText) pwd.findViewById(R.id.ed2)).setText(second);
        // Returns without idling, so anything the tap posts has not run yet.
        pwd.findViewById(R.id.suivant).performClick();
        return pwd;
    }

    @Test
    public void launcherShowsSplashThenAdThenTypeScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving the launcher intent through the manifest proves MainActivity is the app's
        // entry point rather than assuming it.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity splash = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof MainActivity);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        TextView name = splash.findViewById(R.id.editText);
        assertEquals("Hide App", name.getText().toString());
        // A typeface other than the default shows a custom font was applied to the name.
        assertNotEquals(Typeface.DEFAULT, name.getTypeface());

        idleUntil(6999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Together with 6999 above, this pins the splash delay to exactly 7000 ms.
        idleUntil(7000);
        assertOpened(splash, ActivityType.class);
    }

    @Test
    public void splashOfflineOpensTypeScreen() {
        goOffline();
        MainActivity splash = start(MainActivity.class);
        idleUntil(7000);
        assertOpened(splash, ActivityType.class);
    }

    @Test
    public void typeButtonOpensPasswordScreen() {
        ActivityType type = start(ActivityType.class);
        type.findViewById(R.id.suivant).performClick();
        Intent next = shadowOf(type).getNextStartedActivity();
        assertEquals(ActivityPwd.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void matchingPasswordsOpenWaitScreenAfterAd() {
        ActivityPwd pwd = typed("secret", "secret");
        RelativeLayout ad = pwd.findViewById(R.id.layout_ad);
        assertTrue(ad.getChildAt(0) instanceof AdView);
        // Runs the close callback the interstitial posted on show(); only then is ActivityWait2
        // opened.
        ShadowLooper.idleMainLooper();
        assertOpened(pwd, ActivityWait2.class);
    }

    @Test
    public void differentPasswordsShowToastAndStay() {
        // The strings differ only in case, so this checks that the comparison is case-sensitive.
        ActivityPwd pwd = typed("secret", "Secret");
        ShadowLooper.idleMainLooper();
        assertEquals(pwd.getString(R.string.infoo), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pwd).getNextStartedActivity());
    }

    @Test
    public void offlineHidesBannerAndMatchOpensWaitAtOnce() {
        goOffline();
        // Empty fields still count as matching, and with no network the wait screen opens without
        // any idling because no interstitial is shown.
        ActivityPwd pwd = typed("", "");
        assertEquals(View.GONE, pwd.findViewById(R.id.layout_ad).getVisibility());
        assertOpened(pwd, ActivityWait2.class);
    }

    @Test
    public void waitScreenOpensPlayAfterSixSeconds() {
        ActivityWait2 wait = start(ActivityWait2.class);
        idleUntil(5999);
        assertNull(shadowOf(wait).getNextStartedActivity());
        idleUntil(6000);
        assertOpened(wait, PlayActivity.class);
        // Only checks that the final screen builds without throwing.
        start(PlayActivity.class);
    }

    @Test
    public void leavingBeforeTheWaitEndsOpensNothing() {
        for (Class<? extends Activity> type : new Class[] {MainActivity.class, ActivityWait2.class}) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            screen.get().onBackPressed();
            screen.pause().stop().destroy();
            // 7000 ms passes both the splash and wait delays, so a timer left running after
            // teardown would show up as a started activity.
            idleUntil(7000);
            assertNull(shadowOf(screen.get()).getNextStartedActivity());
        }
    }
}
