package com.veldavex.gamblingspot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app's main screen, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonStartsItsScreen() {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.fourDButton, R.id.totoButton, R.id.slotMachineButton,
                R.id.moneyMakerButton, R.id.myAccountButton};
        Class<?>[] screens = {FourD.class, Toto.class, SlotMachine.class, MoneyMaker.class,
                Account.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
