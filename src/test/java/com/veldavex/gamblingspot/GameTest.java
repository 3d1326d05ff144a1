package com.veldavex.gamblingspot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Opens the screens as a user does, from MainActivity's buttons, on the app's own provider.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    static final Uri USER_INFO = GamblingSpotContentProvider.CONTENT_URI_USER_INFO;
    static final Uri BET_RECORDS = GamblingSpotContentProvider.CONTENT_URI_BET_RECORDS;
    static final Uri TOTO_ORDER = GamblingSpotContentProvider.CONTENT_URI_TOTO_ORDER;
    static final Uri FARMLAND_STATUS = GamblingSpotContentProvider.CONTENT_URI_FARMLAND_STATUS;

    private final TimeZone defaultZone = TimeZone.getDefault();
    ContentResolver resolver;

    @Before
    public void setUpHost() {
        // The app's AsyncTasks run their background part at once; onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Robolectric's MediaPlayer plays nothing and needs to be told each sound's length. A long
        // one keeps its emulated looping, which can spin without end, out of the tests' time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // Frames take no time. Otherwise each frame moves the clock on, and the screens' endless
        // timers, which redraw on every tick, would never let idle() end.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(defaultZone);
    }

    /** Starts MainActivity, taps one of its buttons and starts the screen that the tap asked for. */
    <T extends Activity> ActivityController<T> open(int mainButton) {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(mainButton).performClick();
        return startedFrom(main);
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> ActivityController<T> startedFrom(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Sets the local time to half a minute past hour:minute, by moving the default zone. */
    static void setLocalHour(int hour, int minute) {
        long day = 24 * 60 * 60 * 1000L;
        long now = Instant.now().toEpochMilli() % day;
        long offset = ((hour * 60 + minute) * 60000L + 30000 - now + day) % day;
        if (offset > day / 2) {
            offset -= day;
        }
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    int balance() {
        return ints(USER_INFO, "money_available", null).get(0);
    }

    void setBalance(int money) {
        ContentValues values = new ContentValues();
        values.put("money_available", money);
        resolver.update(USER_INFO, values, null, null);
    }

    List<Integer> ints(Uri uri, String column, String where, String... args) {
        List<Integer> values = new ArrayList<>();
        try (Cursor cursor = resolver.query(uri, new String[] {column}, where, args, "id")) {
            while (cursor.moveToNext()) {
                values.add(cursor.getInt(0));
            }
        }
        return values;
    }

    void insertBetRecord(String type, int result, String playDate) {
        ContentValues values = new ContentValues();
        values.put("bet_type", type);
        values.put("bet_result", result);
        values.put("play_date", playDate);
        resolver.insert(BET_RECORDS, values);
    }
}
