/*
 * Robolectric tests of the slot machine screen, driving it through the shared GameTest helpers to
 * open the screen, click views, move the clock on and read back shown text, the stored balance and
 * bet records. Fruit cells are found by a zero-padded resource id name and checked by the drawable
 * their background was built from. The tests cover how each tap stakes the minimum bet, a spin
 * with its payout and stored net result, reset and low-balance refusal, the audio toggle, and
 * leaving the screen during a spin or the prize count.
 */
package com.veldavex.gamblingspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.Spinner;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class SlotMachineTest extends GameTest {
    /** Long enough for the longest spin and the prize count-up after it. */
    static final int WHOLE_SPIN = 40000;

    /**
     * Builds the id name with two digits, so cell 3 becomes fruitButton03, then clicks that button
     * through the shared click helper.
     */
    static void tapFruit(SlotMachine slot, int cell) {
        click(slot, slot.getResources().getIdentifier(
                String.format("fruitButton%02d", cell), "id", slot.getPackageName()));
    }

    /**
     * Reads the drawable resource the cell's background was created from via its Robolectric
     * shadow, which is how selected and stopped cells are told apart.
     */
    static int backgroundOf(SlotMachine slot, int cell) {
        ImageButton button = (ImageButton) slot.findViewById(slot.getResources().getIdentifier(
                String.format("fruitButton%02d", cell), "id", slot.getPackageName()));
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void eachTapStakesTheChosenMinimumBet() {
        SlotMachine slot = (SlotMachine) open(R.id.slotMachineButton).get();
        ((Spinner) slot.findViewById(R.id.minimumBetsSpinner)).setSelection(2);
        // Lets the spinner's pending selection run before any tap, so the taps stake the chosen
        // bet and not the default one.
        idle();
        tapFruit(slot, 3);
        tapFruit(slot, 3);
        tapFruit(slot, 7);

        // Three taps take 30 from 600, so each tap at this selection stakes 10.
        assertEquals("570", text(slot, R.id.account_balance));
        assertEquals("30", text(slot, R.id.investment));
        assertEquals(R.drawable.fruit_select_background, backgroundOf(slot, 3));
        assertEquals(R.drawable.fruit_select_background, backgroundOf(slot, 7));
        // The stored balance is still 600 while the shown balance has dropped, so tapping alone
        // writes nothing to storage.
        assertEquals(600, balance());
    }

    @Test
    public void aSpinOnEveryCellPaysFifteenTimesTheStakeWhereItStops() {
        SlotMachine slot = (SlotMachine) open(R.id.slotMachineButton).get();
        for (int cell = 1; cell <= 16; cell++) {
            tapFruit(slot, cell);
        }
        // Sixteen taps at the default stake of 2 take 32, leaving 600 - 32 = 568.
        assertEquals("568", text(slot, R.id.account_balance));
        click(slot, R.id.startButton);
        advance(1000);
        // Reset is pressed one second into the spin, and the unchanged 32 investment shows it is
        // ignored while spinning.
        click(slot, R.id.resetButton);
        assertEquals("32", text(slot, R.id.investment));
        advance(WHOLE_SPIN);

        assertEquals(R.drawable.fruit_overlap_background, backgroundOf(slot, slot.current_location));
        // With every cell staked, the stop cell pays 15 x 2 = 30, so 568 + 30 = 598 is shown and
        // also stored.
        assertEquals("598", text(slot, R.id.account_balance));
        assertEquals("30", text(slot, R.id.bonus));
        assertEquals(598, balance());
        assertEquals(Arrays.asList(30 - 32), ints(BET_RECORDS, "bet_result", "bet_type=?", "SLOT_MACHINE"));
    }

    @Test
    public void aSpinStoresTheBalanceAndTheNetResult() {
        SlotMachine slot = (SlotMachine) open(R.id.slotMachineButton).get();
        tapFruit(slot, 5);
        click(slot, R.id.startButton);
        advance(WHOLE_SPIN);

        // The stop cell is not fixed, so the expected prize is worked out from where this spin
        // actually stopped.
        int prize = slot.current_location == 5 ? 30 : 0;
        assertEquals(598 + prize, balance());
        assertEquals(Arrays.asList(prize - 2), ints(BET_RECORDS, "bet_result", null));
    }

    @Test
    public void resetReturnsTheStakesAndALowBalanceIsRefused() {
        ActivityController<SlotMachine> controller = open(R.id.slotMachineButton);
        SlotMachine slot = controller.get();
        tapFruit(slot, 1);
        tapFruit(slot, 2);
        // A full pause, stop, restart and resume must keep the two stakes and the shown balance of
        // 596.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals("596", text(slot, R.id.account_balance));
        click(slot, R.id.resetButton);
        assertEquals("600", text(slot, R.id.account_balance));
        assertEquals("0", text(slot, R.id.investment));
        // The first two entries of locations sum to zero again after reset.
        assertEquals(0, slot.locations[0] + slot.locations[1]);

        // A balance of 1 is below the default stake of 2, so the next tap is refused with a toast
        // and nothing is staked.
        setBalance(1);
        slot = (SlotMachine) open(R.id.slotMachineButton).get();
        tapFruit(slot, 1);
        assertEquals("Your account balance not enough", lastToast());
        assertEquals("1", text(slot, R.id.account_balance));
        assertEquals(0, slot.locations[0]);
    }

    @Test
    public void theAudioButtonMutesAndUnmutes() {
        ActivityController<SlotMachine> controller = open(R.id.slotMachineButton);
        SlotMachine slot = controller.get();
        ImageButton audio = (ImageButton) slot.findViewById(R.id.audio_button);
        // The first player is kept so the test can check that tapping a fruit ended it.
        MediaPlayer first = slot.mediaPlayer;
        tapFruit(slot, 1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        click(slot, R.id.audio_button);
        assertEquals(R.drawable.mute_button, shadowOf(audio.getDrawable()).getCreatedFromResId());
        assertFalse(slot.mediaPlayer.isPlaying());
        click(slot, R.id.audio_button);
        assertEquals(R.drawable.audio_button, shadowOf(audio.getDrawable()).getCreatedFromResId());
        assertTrue(slot.mediaPlayer.isPlaying());
        // Destroying the screen must leave whichever player is current in the END state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(slot.mediaPlayer).getState());
    }

    @Test
    public void leavingMidSpinLosesTheWholeStake() {
        ActivityController<SlotMachine> controller = open(R.id.slotMachineButton);
        tapFruit(controller.get(), 1);
        tapFruit(controller.get(), 2);
        click(controller.get(), R.id.startButton);
        advance(1000);
        // Leaving one second into the spin finishes the screen, stores 600 - 4 and records the
        // whole stake of 4 as lost.
        controller.pause().stop();

        assertTrue(controller.get().isFinishing());
        assertEquals(596, balance());
        assertEquals(Arrays.asList(-4), ints(BET_RECORDS, "bet_result", "bet_type=?", "SLOT_MACHINE"));
    }

    @Test
    public void leavingDuringThePrizeCountKeepsTheWin() {
        ActivityController<SlotMachine> controller = open(R.id.slotMachineButton);
        for (int cell = 1; cell <= 16; cell++) {
            tapFruit(controller.get(), cell);
        }
        click(controller.get(), R.id.startButton);
        // Polls in 50 ms steps until the bonus text leaves "0", meaning the prize count has
        // started, and only then leaves.
        while (text(controller.get(), R.id.bonus).equals("0")) {
            advance(50);
        }
        controller.pause().stop();
        // Runs the clock past any pending count so the test can check that leaving kept the full
        // prize and the net result of -2.
        advance(WHOLE_SPIN);

        assertEquals(598, balance());
        assertEquals(Arrays.asList(30 - 32), ints(BET_RECORDS, "bet_result", "bet_type=?", "SLOT_MACHINE"));
    }
}
