/*
 * Runs as a command-line program that drives a Robolectric test. main puts its arguments into a
 * system property, runs the launch test through JUnit and exits with 0 or 1. The test scans a
 * generated QR code of that text and prints the resulting history and content screen.
 */
package com.axiomatic.qrcodereader;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HistoryController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, shows the camera a QR code of the text given on the command
 * line, and prints the history rows and what ContentActivity then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The test reads the text back from this property, since JUnit passes no arguments to a
        // test.
        System.setProperty("launcher.text", String.join(" ", args));
        org.junit.runner.Result result = JUnitCore.runClasses(Launcher.class);
        for(Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** A 640x480 camera frame (Y plane first) showing a QR code of text. */
    static byte[] frame(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 640, 480);
        // 640 x 480 x 3 / 2 = 460800 bytes: a 307200-byte Y plane, followed by chroma bytes that
        // are left at zero.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        for(int y = 0; y < 480; y++) {
            for(int x = 0; x < 640; x++) {
                // Dark modules get Y 0 and light ones 255; the encoder scales the code to fill the
                // frame.
                frame[y * 640 + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    /** Starts MainActivity with the camera allowed and scans a code of text; returns the screen. */
    static MainActivity scan(String text) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // setup runs create through resume and visible, which must leave the scanner with a
        // session and an open camera.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Feeds the frame straight to the session's preview callback. The session reads it at its
        // own preview size, so that size must be 640 x 480 for the code to decode.
        shadowOf(main.scannerView.session.camera).invokePreviewCallback(frame(text));
        // Runs the result that the scanner view posted to the UI thread.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void launch() throws Exception {
        MainActivity main = scan(System.getProperty("launcher.text"));
        HistoryController history = main.historyController;
        System.out.println("History:");
        for(int i = 0; i < history.getCount(); i++) {
            System.out.println("  " + history.getItem(i).text);
        }
        // The scan is expected to have started ContentActivity, and its intent is reused to build
        // that screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        System.out.println("Content screen:\n" + content.textView.getText());
    }
}
