package com.talnetec.ticketea.catalog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.talnetec.ticketea.AppTestBase;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;

/** What the catalog tests share beside AppTestBase. */
abstract class CatalogTestBase extends AppTestBase {

    /** Waits until an alert with that button text shows (the progress dialogs are alerts too), and taps the button. */
    static void tapWhenShown(int which, String text) {
        waitUntil(() -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which) != null
                && text.contentEquals(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).getText()));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity shares its Excel report, and returns the named sheet of the shared file in Downloads. */
    static Sheet sharedSheet(Activity activity, String sheetName) throws Exception {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/excel", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.talnetec.ticketea.provider", uri.getAuthority());
        File file = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), uri.getLastPathSegment());
        return Workbook.getWorkbook(file).getSheet(sheetName);
    }
}
