/*
 * Builds the launcher screen and ties scanning to the activity's lifecycle. onCreate splits the
 * screen between the camera scanner and the history list, and asks for the camera when it lacks
 * permission. onResume rebinds the list and starts scanning with this activity as the result
 * listener. onPause detaches the listener and stops the scanner's session.
 */
package com.axiomatic.qrcodereader;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.HistoryAdapter;
import unnamed.HistoryController;
import unnamed.HistoryDbHelper;
import unnamed.ItemMoveAnimator;
import unnamed.ScanResultListener;
import unnamed.ScannerView;
import unnamed.SwipeCallback;
import unnamed.SwipeHelper;

/** The launcher screen: the camera scanner above the history of scanned texts. */
public class MainActivity extends Activity implements ScanResultListener {
    public HistoryController historyController;
    public HistoryAdapter adapter;
    public ScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller reads the history database, and the adapter asks it for every count and
        // row.
        historyController = new HistoryController(new HistoryDbHelper(this));
        adapter = new HistoryAdapter(historyController);
        RecyclerView list = new RecyclerView(this);
        list.setItemAnimator(new ItemMoveAnimator());
        list.setAdapter(adapter);
        new SwipeHelper(new SwipeCallback(this)).attachToRecyclerView(list);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        scannerView = new ScannerView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Both children have zero height and weight 1, so the scanner and the list each get half
        // the height.
        root.addView(scannerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if(!hasCameraPermission()) {
            // Request code 1; the scanner is not started here but in onResume.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /** Shows the newest history and scans for the next code; a granted camera request resumes here too. */
    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row from the database, as the adapter keeps no copy of its own.
        adapter.notifyDataSetChanged();
        if(hasCameraPermission()) {
            scannerView.resultListener = this;
            scannerView.start();
        }
    }

    @Override
    protected void onPause() {
        // The listener is cleared before the session stops, and onResume sets it again.
        scannerView.resultListener = null;
        if(scannerView.session != null) {
            scannerView.session.stop();
        }
        super.onPause();
    }

    private boolean hasCameraPermission() {
        return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
