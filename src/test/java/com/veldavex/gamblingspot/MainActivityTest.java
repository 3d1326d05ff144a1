/*
 * Checks that each of the start screen's five buttons starts its own screen. It also checks that
 * the up arrow on each of those screens starts MainActivity again.
 */
package com.veldavex.gamblingspot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** Starts the app's main screen, as the README's start command does. */
public class MainActivityTest extends GameTest {
    /**
     * Same order as the screens array in the first test, which pairs buttons and screens by index.
     */
    static final int[] BUTTONS = {R.id.fourDButton, R.id.totoButton, R.id.slotMachineButton,
            R.id.moneyMakerButton, R.id.myAccountButton};

    @Test
    public void eachButtonStartsItsScreen() {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        Class<?>[] screens = {FourD.class, Toto.class, SlotMachine.class, MoneyMaker.class,
                Account.class};
        for (int i = 0; i < BUTTONS.length; i++) {
            main.findViewById(BUTTONS[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void eachScreensUpArrowStartsTheMainScreen() {
        for (int button : BUTTONS) {
            Activity screen = open(button).get();
            // Sends a home menu item straight to onOptionsItemSelected, as tapping the up arrow
            // would.
            screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
