/*
 * Exercises the farm game against its plot table: how stored plots are drawn, how the seed, water
 * and fertilizer tools change a plot, when a seed becomes a coin, and what a harvest pays. Plot
 * state is written directly through the provider by farmland_no. Each plot's image is identified
 * by the drawable resource it was created from. Times are whole seconds read from the real clock,
 * and a seed's start_time is the moment from which it may ripen.
 */
package com.veldavex.gamblingspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.widget.ImageButton;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MoneyMakerTest extends GameTest {

    /** The wall clock as the farm reads it. */
    static long nowSeconds() {
        // Converts milliseconds to seconds so the value compares directly with start_time.
        return new Date().getTime() / 1000;
    }

    /**
     * Overwrites a plot's four state columns in place. The twelve plot rows already exist, so this
     * is an update, not an insert.
     */
    void setPlot(int farmlandNo, int status, int water, int fertilizer, long startTime) {
        ContentValues values = new ContentValues();
        values.put("farmland_status", status);
        values.put("water_times", water);
        values.put("fertilizer_timers", fertilizer);
        values.put("start_time", startTime);
        resolver.update(FARMLAND_STATUS, values, "farmland_no=?", new String[] {"" + farmlandNo});
    }

    int plot(int farmlandNo, String column) {
        return ints(FARMLAND_STATUS, column, "farmland_no=?", "" + farmlandNo).get(0);
    }

    static ImageButton farmland(MoneyMaker farm, int farmlandNo) {
        return (ImageButton) farm.findViewById(farm.getResources().getIdentifier(
                "farmLand" + farmlandNo, "id", farm.getPackageName()));
    }

    /**
     * Returns the resource id the plot's drawable was created from, for comparison with R.drawable
     * values.
     */
    static int imageOf(MoneyMaker farm, int farmlandNo) {
        return shadowOf(farmland(farm, farmlandNo).getDrawable()).getCreatedFromResId();
    }

    /**
     * A tool id of 0 taps the plot with no tool picked first. The final idle lets queued work run.
     */
    static void tap(MoneyMaker farm, int tool, int farmlandNo) {
        if (tool != 0) {
            click(farm, tool);
        }
        farmland(farm, farmlandNo).performClick();
        idle();
    }

    @Test
    public void theFarmShowsTheStoredBalanceAndPlots() {
        setBalance(640);
        // Plot 2 holds a seed that is not yet ripe, and plot 3 already holds a coin.
        setPlot(2, MoneyMaker.SEED, 0, 0, nowSeconds() + 600);
        setPlot(3, MoneyMaker.COIN, 1, 1, nowSeconds() - 600);
        MoneyMaker farm = (MoneyMaker) open(R.id.moneyMakerButton).get();

        assertEquals("640", text(farm, R.id.accountAmount));
        assertNull(farmland(farm, 1).getDrawable());
        assertEquals(R.drawable.seed, imageOf(farm, 2));
        assertEquals(R.drawable.money, imageOf(farm, 3));
    }

    @Test
    public void toolsActOnlyOnTheirKindOfPlotAndAreUsedOnce() {
        MoneyMaker farm = (MoneyMaker) open(R.id.moneyMakerButton).get();
        long planted = nowSeconds();
        tap(farm, R.id.buttonSeeds, 1);
        assertEquals(R.drawable.seed, imageOf(farm, 1));
        assertEquals(MoneyMaker.SEED, plot(1, "farmland_status"));
        int ripe = plot(1, "start_time");
        // Planting sets start_time between 5 and 65 minutes ahead. The bounds allow for the
        // seconds that pass during the taps.
        assertTrue(ripe >= planted + 300 && ripe <= nowSeconds() + 300 + 3600);

        // The water picked for empty plot 2 must not carry over to the bare tap on plot 1. Seeding
        // plot 1 again must also leave its start_time alone.
        tap(farm, R.id.buttonWater, 2);
        tap(farm, 0, 1);
        tap(farm, R.id.buttonFertilizer, 2);
        tap(farm, R.id.buttonSeeds, 1);
        assertEquals(Arrays.asList(0, 0, ripe), Arrays.asList(
                plot(1, "water_times"), plot(1, "fertilizer_timers"), plot(1, "start_time")));
        assertEquals(MoneyMaker.NONE, plot(2, "farmland_status"));
        assertNull(farmland(farm, 2).getDrawable());

        // Water, fertilizer and water again on the seed give water_times 2 and fertilizer_timers
        // 1, one per tool pick.
        tap(farm, R.id.buttonWater, 1);
        tap(farm, R.id.buttonFertilizer, 1);
        tap(farm, R.id.buttonWater, 1);
        assertEquals(2, plot(1, "water_times"));
        assertEquals(1, plot(1, "fertilizer_timers"));
    }

    @Test
    public void onlyAWateredAndFertilizedSeedPastItsTimeTurnsIntoACoin() {
        // Only plot 1 has water, fertilizer and a past time. Plots 2 and 3 each lack one of these,
        // and plot 4's time is ten minutes ahead.
        long past = nowSeconds() - 60;
        setPlot(1, MoneyMaker.SEED, 1, 1, past);
        setPlot(2, MoneyMaker.SEED, 0, 1, past);
        setPlot(3, MoneyMaker.SEED, 1, 0, past);
        setPlot(4, MoneyMaker.SEED, 1, 1, nowSeconds() + 600);
        ActivityController<MoneyMaker> controller = open(R.id.moneyMakerButton);
        MoneyMaker farm = controller.get();

        assertEquals(R.drawable.money, imageOf(farm, 1));
        assertEquals(MoneyMaker.COIN, plot(1, "farmland_status"));
        for (int farmlandNo = 2; farmlandNo <= 4; farmlandNo++) {
            assertEquals(R.drawable.seed, imageOf(farm, farmlandNo));
            assertEquals(MoneyMaker.SEED, plot(farmlandNo, "farmland_status"));
        }

        // Once plot 4 is made ready, a pause and resume alone must turn it into a coin.
        setPlot(4, MoneyMaker.SEED, 1, 1, past);
        controller.pause().resume();
        idle();
        assertEquals(R.drawable.money, imageOf(farm, 4));
        assertEquals(MoneyMaker.COIN, plot(4, "farmland_status"));
    }

    @Test
    public void aSeedRipensOnTheMinuteTick() throws InterruptedException {
        ActivityController<MoneyMaker> controller = open(R.id.moneyMakerButton);
        MoneyMaker farm = controller.get();
        // The seed ripens two seconds from now, so a resume right after still shows a seed.
        setPlot(1, MoneyMaker.SEED, 1, 1, nowSeconds() + 2);
        controller.pause().resume();
        idle();
        assertEquals(R.drawable.seed, imageOf(farm, 1));

        // Real time must pass the stored second, because the farm reads the wall clock. The
        // looper's clock is then moved a minute so the minute tick runs.
        Thread.sleep(3100);
        advance(60 * 1000);
        assertEquals(R.drawable.money, imageOf(farm, 1));
        assertEquals(MoneyMaker.COIN, plot(1, "farmland_status"));
    }

    @Test
    public void harvestingACoinPaysIntoTheBalanceAndTheRecords() {
        setPlot(5, MoneyMaker.COIN, 1, 1, nowSeconds() - 60);
        ActivityController<MoneyMaker> controller = open(R.id.moneyMakerButton);
        MoneyMaker farm = controller.get();
        tap(farm, 0, 5);

        List<Integer> rewards = ints(BET_RECORDS, "bet_result", "bet_type=?", "MONEY_MAKER");
        assertEquals(1, rewards.size());
        int reward = rewards.get(0);
        assertTrue(reward >= 1 && reward <= 100);
        assertEquals("you got $" + reward, lastToast());
        assertEquals(600 + reward, balance());
        assertEquals(Integer.toString(600 + reward), text(farm, R.id.accountAmount));
        // A harvested plot resets to status, water and fertilizer 0, with start_time -1, and its
        // image becomes transparent.
        assertEquals(Arrays.asList(0, 0, 0, -1), Arrays.asList(plot(5, "farmland_status"),
                plot(5, "water_times"), plot(5, "fertilizer_timers"), plot(5, "start_time")));
        assertEquals(android.R.color.transparent, imageOf(farm, 5));
        controller.pause().stop().destroy();
        // Destroying the screen is expected to leave its media player in the END state, the state
        // MediaPlayer reaches after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(farm.mediaPlayer).getState());
    }
}
