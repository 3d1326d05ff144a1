/*
 * Shows the player's balance and a running total of bet results for each game, read from the app's
 * content provider each time the screen comes back into view. onCreate binds the views, opens the
 * ticket screen, and opens RecordDetail with a BET_TYPE extra naming the game. onResume starts
 * GetMoneyAvailableAsyn, which queries off the UI thread, stores the four totals in fields and
 * returns the balance. Its onPostExecute then writes all five figures to the screen. The fields
 * are shared between the two steps, so they are only read after doInBackground has finished
 * filling them.
 */
package com.veldavex.gamblingspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class Account extends Activity {

    TextView accountBalanceTextView;
    TextView fourdEarningsTextView;
    TextView totoEarningsTextView;
    TextView slotMachineEarningsTextView;
    TextView moneyMakerEarningsTextView;

    Button checkFourdTicketsButton;
    Button checkTotoTicketsButton;
    Button fourdDetailButton;
    Button slotMachineDetailButton;
    Button moneyMakerDetailButton;

    /**
     * Each total is the sum of bet_result over one game's rows; for example, two FOURD rows of 100
     * and -50 give fourDEarnings 50.
     */
    int fourDEarnings;
    int totoEarnings;
    int slotMachineEarnings;
    int moneyMakerEarnings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        accountBalanceTextView = (TextView) findViewById(R.id.accountBalanceTextView);
        fourdEarningsTextView = (TextView) findViewById(R.id.accountFourdEarning);
        totoEarningsTextView = (TextView) findViewById(R.id.accountTotoEarning);
        slotMachineEarningsTextView = (TextView) findViewById(R.id.accountSlotsEarning);
        moneyMakerEarningsTextView = (TextView) findViewById(R.id.accountMoneyEarnings);

        checkFourdTicketsButton = (Button) findViewById(R.id.accountFourdTicketsButton);
        checkTotoTicketsButton = (Button) findViewById(R.id.accountTotoTicketsButton);
        fourdDetailButton = (Button) findViewById(R.id.accountFourdDetail);
        slotMachineDetailButton = (Button) findViewById(R.id.accountSlotDetail);
        moneyMakerDetailButton = (Button) findViewById(R.id.accountMoneyDetail);

        // One listener serves all three detail buttons and tells them apart by view id. The
        // BET_TYPE strings are the same values stored in the bet_type column that the summing loop
        // below compares against.
        OnClickListener accountClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == fourdDetailButton.getId()) {
                    Intent intent = new Intent(Account.this, RecordDetail.class);
                    intent.putExtra("BET_TYPE", "FOURD");
                    startActivity(intent);
                } else if (v.getId() == slotMachineDetailButton.getId()) {
                    Intent intent = new Intent(Account.this, RecordDetail.class);
                    intent.putExtra("BET_TYPE", "SLOT_MACHINE");
                    startActivity(intent);
                } else if (v.getId() == moneyMakerDetailButton.getId()) {
                    Intent intent = new Intent(Account.this, RecordDetail.class);
                    intent.putExtra("BET_TYPE", "MONEY_MAKER");
                    startActivity(intent);
                }
            }
        };

        // This button opens the ticket list directly, with no extra, unlike the detail buttons.
        checkFourdTicketsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Account.this, FourdTickets.class);
                startActivity(intent);
            }
        });

        fourdDetailButton.setOnClickListener(accountClickListener);
        slotMachineDetailButton.setOnClickListener(accountClickListener);
        moneyMakerDetailButton.setOnClickListener(accountClickListener);

        // The digital font is loaded from assets and applied to the balance display only; the
        // earnings views keep the layout's font.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Digital.ttf");
        accountBalanceTextView.setTypeface(myTypeface);

        setupActionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The task runs on every resume, not just on create, so balances and earnings changed
        // while another screen was in front, such as after a FourD order, are shown on return.
        new GetMoneyAvailableAsyn().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_account, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnBoolean;

        switch (item.getItemId()) {
            // The up arrow enabled in setupActionBar arrives as android.R.id.home. It starts
            // MainActivity with a new intent instead of finishing this one; other items fall
            // through to the superclass.
            case android.R.id.home:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                returnBoolean = true;
                break;
            default:
                returnBoolean = super.onOptionsItemSelected(item);
        }

        return returnBoolean;
    }

    /**
     * Both queries run in doInBackground. The balance is returned as the result, while the
     * per-game totals travel to onPostExecute through the activity's fields.
     */
    private class GetMoneyAvailableAsyn extends AsyncTask<String, Void, Integer> {

        @Override
        protected Integer doInBackground(String... parameter) {
            int accountAmount;
            ContentResolver contentResolver = getContentResolver();

            //get money available
            String[] resultColumnsUserInfo = {"money_available"};
            // The query has no selection, so every user info row comes back, but only the first is
            // read; the code expects at least one row to exist.
            Cursor resultCursor = contentResolver.query(
                    GamblingSpotContentProvider.CONTENT_URI_USER_INFO,
                    resultColumnsUserInfo,
                    null,
                    null,
                    null);
            int moneyAvailableIndex = resultCursor.getColumnIndex("money_available");
            resultCursor.moveToFirst();
            accountAmount = resultCursor.getInt(moneyAvailableIndex);
            resultCursor.close();

            //sum up the bet results per bet type
            String[] resultColumnsBetRecords = {"bet_type", "bet_result"};
            resultCursor = contentResolver.query(
                    GamblingSpotContentProvider.CONTENT_URI_BET_RECORDS,
                    resultColumnsBetRecords,
                    null,
                    null,
                    null);
            int betTypeIndex = resultCursor.getColumnIndex("bet_type");
            int betResultIndex = resultCursor.getColumnIndex("bet_result");
            // Resetting to zero on each run stops repeated resumes from adding onto the previous
            // totals.
            fourDEarnings = 0;
            totoEarnings = 0;
            slotMachineEarnings = 0;
            moneyMakerEarnings = 0;

            // The cursor starts before the first row, so moveToNext visits every row; an empty bet
            // table leaves all four totals at zero.
            while(resultCursor.moveToNext()) {
                String betType = resultCursor.getString(betTypeIndex);
                if (betType.equals("FOURD")) {
                    fourDEarnings += resultCursor.getInt(betResultIndex);
                } else if (betType.equals("TOTO")) {
                    totoEarnings += resultCursor.getInt(betResultIndex);
                } else if (betType.equals("SLOT_MACHINE")) {
                    slotMachineEarnings += resultCursor.getInt(betResultIndex);
                } else {
                    moneyMakerEarnings += resultCursor.getInt(betResultIndex);
                }
            }

            resultCursor.close();
            return accountAmount;
        }

        @Override
        protected void onPostExecute(Integer accountAmount) {
            // This runs on the UI thread after doInBackground, which is why the fields it reads
            // already hold the new totals.
            accountBalanceTextView.setText(Integer.toString(accountAmount));
            fourdEarningsTextView.setText(Integer.toString(fourDEarnings));
            totoEarningsTextView.setText(Integer.toString(totoEarnings));
            slotMachineEarningsTextView.setText(Integer.toString(slotMachineEarnings));
            moneyMakerEarningsTextView.setText(Integer.toString(moneyMakerEarnings));
        }
    }

    /**
     * Sets a drawable background, shows the icon, hides the title and turns on the up arrow, whose
     * clicks reach onOptionsItemSelected as android.R.id.home.
     */
    private void setupActionBar() {
        ActionBar actionBar = getActionBar();
        Drawable myDrawable = getResources().getDrawable(R.drawable.action_bar_background);
        actionBar.setBackgroundDrawable(myDrawable);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
