/*
 * Builds the start screen and sends each of its five buttons through one shared click listener,
 * which maps the tapped view's id to an activity class and starts that class with an explicit
 * intent.
 */
package com.veldavex.gamblingspot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The start screen: one button for each game and one for the account.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        OnClickListener mainClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Class<?> screen;
                switch (v.getId()) {
                    case R.id.fourDButton:
                        screen = FourD.class;
                        break;
                    case R.id.totoButton:
                        screen = Toto.class;
                        break;
                    case R.id.slotMachineButton:
                        screen = SlotMachine.class;
                        break;
                    case R.id.moneyMakerButton:
                        screen = MoneyMaker.class;
                        break;
                    // Any id not matched above lands here. Of the five views given this listener,
                    // only myAccountButton does, so it opens Account.
                    default:
                        screen = Account.class;
                }
                startActivity(new Intent(MainActivity.this, screen));
            }
        };

        // All five buttons share one listener. A new button must be registered here and also get a
        // case in the switch, or a tap on it opens Account.
        findViewById(R.id.fourDButton).setOnClickListener(mainClickListener);
        findViewById(R.id.totoButton).setOnClickListener(mainClickListener);
        findViewById(R.id.slotMachineButton).setOnClickListener(mainClickListener);
        findViewById(R.id.moneyMakerButton).setOnClickListener(mainClickListener);
        findViewById(R.id.myAccountButton).setOnClickListener(mainClickListener);
    }
}
