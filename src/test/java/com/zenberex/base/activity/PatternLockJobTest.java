/*
 * Exercises PatternLockActivity in its set, must-unlock and update modes by drawing on its
 * PatternLockerView with synthetic touch events. Results are read from the pattern and the pattern
 * and password miss counters that PatternCipherUtil keeps per user uid. signedInWithLock resets
 * all three for the user before a test, and open starts the screen the way a caller does for each
 * mode. enterPassword fills the fallback password popup, and sign-out is observed through the
 * listener set on LoginUtils.
 */
package com.zenberex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zenberex.base.BaseJobTestBase;
import com.zenberex.base.R;
import com.zenberex.base.utils.PatternCipherUtil;
import com.zenberex.jimsdk.utils.LoginUtils;
import com.zenberex.base.view.custom.lockview.PatternLockerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class PatternLockJobTest extends BaseJobTestBase {
    /**
     * Mode values passed to the screen; MUST is started through PatternLockActivity.start, the
     * others through createIntent.
     */
    private static final int SET = 100, MUST = 102, UPDATE = 104;

    /**
     * The signed-in user's uid, set by signedInWithLock and used for every PatternCipherUtil
     * check.
     */
    private String uid;

    /** A signed-in user with the given lock (or none) and no misses yet. */
    private void signedInWithLock(Integer... pattern) {
        uid = ImServer.uid(signIn("ann"));
        // SPUtil keeps its stores across tests: start this user afresh
        PatternCipherUtil.clearPattern(uid);
        PatternCipherUtil.clearPatternErrors(uid);
        PatternCipherUtil.clearPasswordErrors(uid);
        if (pattern.length > 0) PatternCipherUtil.savePattern(uid, Arrays.asList(pattern));
    }

    private PatternLockActivity open(int type) {
        return Robolectric.buildActivity(PatternLockActivity.class, started(c -> {
            if (type == MUST) PatternLockActivity.start(c, type); else c.startActivity(PatternLockActivity.createIntent(c, type));
        })).setup().visible().get();
    }

    /** A finger drawn over the cells (0..8, row by row) of the screen's lock. */
    private static void draw(PatternLockActivity activity, Integer... cells) {
        PatternLockerView view = activity.mBinding.lockerView;
        // Cells form a 3x3 grid over the shorter side; cell 5 is column 5 % 3 = 2 and row 5 / 3 =
        // 1, so it is touched at (2.5, 1.5) cells.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = (cells[i] % 3 + 0.5f) * cell, y = (cells[i] / 3 + 0.5f) * cell;
            // The first cell starts the gesture with DOWN and the rest continue it with MOVE, all
            // at the same timestamp.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // UP ends the gesture, and the drawing is judged then.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The password typed into the fallback popup (shown on the screen's own window) and sent. */
    private static void enterPassword(Activity screen, String password) {
        View popup = screen.getWindow().getDecorView();
        // The popup only appears after the screen decides to ask for the password, so its view is
        // awaited.
        await(() -> popup.findViewById(R.id.pop_content_edt) != null);
        ((EditText) popup.findViewById(R.id.pop_content_edt)).setText(password);
        popup.findViewById(R.id.pop_sure_tv).performClick();
    }

    @Test
    public void lockIsSetThenOpensOnlyForItsPattern() {
        signedInWithLock();
        PatternLockActivity set = open(SET);
        draw(set, 0, 1, 2, 5);
        // The same drawing twice confirms it; the screen must then finish with RESULT_OK.
        draw(set, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals(Arrays.asList(0, 1, 2, 5), PatternCipherUtil.getPattern(uid));

        PatternLockActivity lock = open(MUST);
        // The same cells in reverse order count as one miss and keep the lock open.
        draw(lock, 5, 2, 1, 0);
        assertFalse(lock.isFinishing());
        assertEquals(1, PatternCipherUtil.getPatternErrors(uid));
        draw(lock, 0, 1, 2, 5);
        // The right pattern opens the lock and resets the miss counter to 0.
        assertTrue(lock.isFinishing());
        assertEquals(0, PatternCipherUtil.getPatternErrors(uid));
    }

    @Test
    public void changingTheLockFirstAsksForTheOldOne() {
        signedInWithLock(0, 4, 8);
        PatternLockActivity change = open(UPDATE);
        // Drawing the old pattern must finish with RESULT_OK and leave no pattern stored.
        draw(change, 0, 4, 8);
        assertTrue(change.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertNull(PatternCipherUtil.getPattern(uid));
    }

    @Test
    public void afterTooManyMissesThePasswordOpensTheLock() {
        signedInWithLock(0, 4, 8);
        PatternLockActivity lock = open(MUST);
        // Five misses in a row are expected to bring up the password popup.
        for (int i = 0; i < 5; i++) draw(lock, 2, 4, 6);
        enterPassword(lock, "secret");
        await(lock::isFinishing);
        // Opening with the password also resets the pattern miss counter.
        assertEquals(0, PatternCipherUtil.getPatternErrors(uid));
    }

    @Test
    public void shortOrDifferentDrawingsSetNothing() {
        signedInWithLock();
        PatternLockActivity set = open(SET);
        // Two cells are too short to count as a first drawing.
        draw(set, 0, 1);
        draw(set, 3, 4, 5);
        // The reverse order does not confirm 3, 4, 5, so nothing is saved yet.
        draw(set, 5, 4, 3);
        assertNull(PatternCipherUtil.getPattern(uid));
        // The first drawing is kept after the mismatch, so drawing 3, 4, 5 again confirms and
        // saves it.
        draw(set, 3, 4, 5);
        assertEquals(Arrays.asList(3, 4, 5), PatternCipherUtil.getPattern(uid));

        PatternLockActivity lock = open(MUST);
        // A two-cell drawing on the lock counts as no miss at all.
        draw(lock, 3, 4);
        assertEquals(0, PatternCipherUtil.getPatternErrors(uid));
        assertFalse(lock.isFinishing());
    }

    @Test
    public void tooManyWrongPasswordsSignOut() {
        signedInWithLock(0, 4, 8);
        for (int i = 0; i < 4; i++) {
            // Four misses of each are recorded up front.
            PatternCipherUtil.incrementPatternErrors(uid);
            PatternCipherUtil.incrementPasswordErrors(uid);
        }
        // the pattern's limit already reached: the password is asked for on opening
        List<Activity> loggedOut = new CopyOnWriteArrayList<>();
        LoginUtils.getInstance().setLoginListener(new LoginUtils.LoginListening() {
            @Override
            public void onLogout(Activity activity) {
                loggedOut.add(activity);
            }

            @Override
            public void onLogin(Activity activity) {
            }
        });
        PatternLockActivity lock = open(MUST);
        // One more wrong password is expected to sign the user out on this screen.
        enterPassword(lock, "wrong");
        await(() -> loggedOut.contains(lock));
        // Signing out must reset both counters to 0.
        assertEquals(0, PatternCipherUtil.getPasswordErrors(uid));
        assertEquals(0, PatternCipherUtil.getPatternErrors(uid));
    }
}
