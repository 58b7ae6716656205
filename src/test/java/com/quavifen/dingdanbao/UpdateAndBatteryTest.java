/*
 * Checks the update check made when the main screen starts, and the request for exemption from
 * battery optimization. An update dialog appears only after the server's version code is raised,
 * and confirming it opens the APK download URL. addWhite asks for the exemption only while the
 * package is not already exempt.
 */
package com.quavifen.dingdanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import com.quavifen.dingdanbao.constants.BaseUrl;
import com.quavifen.dingdanbao.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The update check on start and the battery exemption request. */
public class UpdateAndBatteryTest extends RobolectricBase {

    @Test
    public void onlyANewerVersionIsOffered() throws Exception {
        // With the server's default version, no dialog has appeared after 500 ms of wall time and
        // an idle looper.
        startMain(2);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // At version code 2 the dialog names version 1.1, and 确定 starts a view intent for the APK
        // under BaseUrl.HOST.
        server.setVersionCode(2);
        MainActivity main = startMain(2);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本 1.1") != null);
        clickInDialog("确定");
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(BaseUrl.HOST + "download/dingdanbao.apk", download.getDataString());
    }

    @Test
    public void batteryExemptionIsAskedOnlyWhenNotExempt() {
        MainActivity main = startMain(3);
        // Clears the activities queued during startup, so the next start read comes from addWhite.
        shadowOf(main).clearNextStartedActivities();
        MainActivity.addWhite(main);
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.getAction());
        assertEquals("package:com.quavifen.dingdanbao", ask.getDataString());
        PowerManager power = (PowerManager) main.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIgnoringBatteryOptimizations("com.quavifen.dingdanbao", true);
        // Once the package is marked as ignoring battery optimizations, addWhite starts nothing.
        MainActivity.addWhite(main);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
