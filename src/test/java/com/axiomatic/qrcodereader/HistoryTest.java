/*
 * Robolectric tests of the scan history list. Each test writes three rows into the history table
 * and shows MainActivity. It then drives SwipeHelper with real touch events, or ItemMoveAnimator
 * with queued moves, and checks the rows both on screen and in the table. idle runs the main
 * looper's queued work and moves its clock forward by the given time.
 */
package com.axiomatic.qrcodereader;

import android.content.ContentValues;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.DispatchRunnable;
import unnamed.ItemMoveAnimator;
import unnamed.MoveInfo;
import unnamed.RecoverAnimation;
import unnamed.SwipeHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private MainActivity main;
    private RecyclerView list;

    /** Shows the texts a, b and c, newest first. */
    private void showHistory() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        main = controller.get();
        for(int i = 0; i < 3; i++) {
            ContentValues values = new ContentValues();
            values.put("text", String.valueOf((char) ('a' + i)));
            values.put("timestamp", 3 - i);
            // historyController exists once create has run, so rows can be written before the
            // screen starts.
            main.historyController.dbHelper.getWritableDatabase().insert("items", null, values);
        }
        controller.start().resume().visible();
        idle(Duration.ZERO);
        // This lookup depends on MainActivity's layout; changing the order of its views breaks it.
        list = (RecyclerView) ((ViewGroup) ((ViewGroup) main.scannerView.getParent()).getChildAt(1)).getChildAt(0);
    }

    private void swipe(int row, float fraction) {
        View view = list.getChildAt(row);
        // Touching the middle of the row makes SwipeHelper pick that row.
        float y = view.getTop() + view.getHeight() / 2f;
        // The down is at x 1, so adding one makes the drag exactly fraction times the width: 0.8
        // of a 1000 px row gives a drag of 800 px.
        float x = fraction * view.getWidth() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private String rows() {
        StringBuilder rows = new StringBuilder();
        for(int i = 0; i < list.getChildCount(); i++) {
            rows.append(((TextView) list.getChildAt(i)).getText());
        }
        // Gives the texts on screen, then the table count; "abc/3" means all three rows are shown
        // and stored.
        return rows + "/" + main.historyController.getCount();
    }

    @Test
    public void swipedRowLeavesListAndTable() {
        showHistory();
        // Row 1 is b, and 0.8 is past the half-width line, so b slides out.
        swipe(1, 0.8f);
        idle(Duration.ofSeconds(2));
        // Two seconds covers the slide and the removal that follows it.
        assertEquals("ac/2", rows());
        assertEquals("c", main.historyController.getItem(1).text);
        // c, now at position 1, has finished moving up.
        assertEquals(0f, list.getChildAt(1).getTranslationY(), 0f);
    }

    @Test
    public void shortSwipeBringsTheRowBack() {
        showHistory();
        // 0.2 is short of half the width, so b returns to 0.
        swipe(1, 0.2f);
        idle(Duration.ofSeconds(2));
        assertEquals("abc/3", rows());
        assertEquals(0f, list.getChildAt(1).getTranslationX(), 0f);
    }

    @Test
    public void removalWaitsWhileTheItemAnimatorRuns() {
        showHistory();
        swipe(0, 0.8f);
        SwipeHelper helper = (SwipeHelper) shadowOf(list).getOnTouchListener();
        // The one recover animation left by the swipe on a.
        RecoverAnimation animation = helper.recoverAnimations.get(0);
        // Ending it now leaves its posted follow-up waiting in the main looper until idle runs it.
        animation.animator.end();
        ItemMoveAnimator animator = (ItemMoveAnimator) list.getItemAnimator();
        // A non-empty movesLists stands for a busy item animator, so the removal must hold off.
        animator.movesLists.add(new ArrayList<>());
        // Run directly while the animator is busy, so a stays.
        new DispatchRunnable(helper, animation, 0).run();
        assertEquals("abc/3", rows());
        // Once the moves are gone, the waiting removal goes ahead and a leaves.
        animator.movesLists.clear();
        idle(Duration.ofSeconds(2));
        assertEquals("bc/2", rows());
    }

    @Test
    public void queuedMovesSlideIntoPlace() {
        showHistory();
        ItemMoveAnimator animator = (ItemMoveAnimator) list.getItemAnimator();
        ArrayList<MoveInfo> batch = new ArrayList<>();
        for(int i = 1; i < 3; i++) {
            View view = list.getChildAt(i);
            // Each row starts 40 px low, matching fromY 40, and should slide to 0.
            view.setTranslationY(40);
            batch.add(new MoveInfo(new RecyclerView.ViewHolder(view) {}, 0, 40, 0, 0));
        }
        animator.movesLists.add(batch);
        // Starts the queued batch at once.
        new DispatchRunnable(batch, 3, animator).run();
        assertTrue(animator.isRunning());
        idle(Duration.ofSeconds(2));
        assertEquals(0f, list.getChildAt(1).getTranslationY(), 0f);
        assertEquals(0f, list.getChildAt(2).getTranslationY(), 0f);
        // After the slides end, the batch is gone and the animator reports that it is idle.
        assertTrue(animator.movesLists.isEmpty() && !animator.isRunning());
    }
}
