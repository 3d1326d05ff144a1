/*
 * Lets the player pick a four-digit number, stake part of the balance on it and save the order
 * through the content provider. A self-restarting CountDownTimer flashes random numbers until it
 * is stopped, and confirm copies the shown number into the entry field. On resume,
 * GetMoneyAvailableAsyn loads money_available into accountAmount. The order button checks the
 * time, the number's length and the stake against that field, lowers the balance locally, then has
 * RecordFourDOrderAsyn insert the order and write the new balance back. fourDNumber, stakes and
 * accountAmount are shared between the click handler and the tasks.
 */
package com.veldavex.gamblingspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public class FourD extends Activity {

    Button startButton;
    Button stopButton;
    Button confirmButton;
    Button orderButton;
    Button checkResultButton;

    EditText stakeEditText;
    EditText fourDNumEditText;
    TextView randomNumTextView;
    TextView fourDAccountTextView;
    /**
     * The timer restarts itself from onFinish, so it keeps running until cancel is called by the
     * stop button or onPause.
     */
    CountDownTimer countDownTimer;
    String fourDNumber;

    /**
     * accountAmount is 0 until GetMoneyAvailableAsyn finishes, so an order placed before then
     * fails the balance check for any positive stake.
     */
    int accountAmount;
    int stakes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_d);

        //assign buttons to respectively components
        startButton = (Button) findViewById(R.id.fourdStartButton);
        stopButton = (Button) findViewById(R.id.stopButton);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        orderButton = (Button) findViewById(R.id.orderButton);
        checkResultButton = (Button) findViewById(R.id.checkResultButton);

        fourDNumEditText = (EditText) findViewById(R.id.fourDNumEditText);
        stakeEditText = (EditText) findViewById(R.id.stakeEditText);
        randomNumTextView = (TextView) findViewById(R.id.randomNumTextView);
        fourDAccountTextView = (TextView) findViewById(R.id.fourDAccount);

        setupActionBar();

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Digital.ttf");
        fourDAccountTextView.setTypeface(myTypeface);

        // A 300 ms run ticking every 30 ms gives about ten new numbers per cycle, and onFinish
        // starts the next cycle.
        countDownTimer = new CountDownTimer(300, 30) {
            @Override
            public void onTick(long millisUntilFinished) {
                // nextInt(10000) yields 0 to 9999. Shorter strings are left-padded to four
                // characters, so 7 becomes "0007" and 42 becomes "0042"; four-digit values need no
                // case.
                String fourDString = Integer.toString(new Random().nextInt(10000));
                switch (fourDString.length()) {
                    case 1:
                        fourDString = "000" + fourDString;
                        break;
                    case 2:
                        fourDString = "00" + fourDString;
                        break;
                    case 3:
                        fourDString = "0" + fourDString;
                        break;
                }
                randomNumTextView.setText(fourDString);
            }
            @Override
            public void onFinish() {
                start();
            }
        };

            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.start();
                }
            });

            stopButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                }
            });

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This copies whatever number is displayed at the moment of the tap; the timer
                    // may still be running and keeps changing the display afterwards.
                    fourDNumEditText.setText(randomNumTextView.getText());
                }
            });

            orderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    // Orders are refused from 17:50 to 17:59 in device local time. The wait shown
                    // is 60 minus the minute, so at 17:53 the message reads "Try 7 minutes later";
                    // from 18:00 orders are accepted again.
                    if (hour == 17 && minute >= 50) {
                        displayToast("Try " + Integer.toString(60 - minute) + " minutes later");
                    } else {
                        fourDNumber = fourDNumEditText.getText().toString();
                        // Only the length is checked here, and the text is stored as typed in
                        // ticket_id.
                        if (fourDNumber.length() != 4) {
                            displayToast("Please input 4 numbers exactly!");
                        } else {
                            try {
                                // An empty or non-numeric stake, or one beyond int range, throws
                                // here. The toast is shown and the method returns before the
                                // balance is touched.
                                stakes = Integer.parseInt(stakeEditText.getText().toString());
                            } catch (NumberFormatException e) {
                                displayToast("Please input a valid stake");
                                return;
                            }
                            // A negative stake would raise the balance, so it is refused too.
                            // A stake equal to the balance is accepted, so the balance can reach
                            // exactly zero.
                            if (stakes < 0) {
                                displayToast("Please input a valid stake");
                            } else if (stakes > accountAmount) {
                                displayToast("No enough balance available");
                            } else {
                                // The balance is lowered in memory and on screen first.
                                // RecordFourDOrderAsyn reads fourDNumber, stakes and accountAmount
                                // from the fields when it runs, so all three must be set before
                                // execute.
                                accountAmount = accountAmount - stakes;
                                fourDAccountTextView.setText(Integer.toString(accountAmount));
                                // Only the number field is cleared, so the stake stays filled in
                                // for another order.
                                fourDNumEditText.setText("");
                                new RecordFourDOrderAsyn().execute();
                            }
                        }
                    }
                }
            });

            checkResultButton.setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FourD.this, FourDResult.class);
                    startActivity(intent);
                }
             });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reloaded on every resume so that the stake check uses the stored value,
        // including changes made on other screens.
        new GetMoneyAvailableAsyn().execute();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is cancelled when the screen leaves the foreground; after returning, the start
        // button must be pressed again.
        countDownTimer.cancel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_four_d, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnBoolean;

        // Same handling as the other screens: up starts MainActivity with a new intent, and
        // everything else goes to the superclass.
        switch (item.getItemId()) {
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

    @Override
    protected void onStop(){
        super.onStop();
    }

    private void setupActionBar() {
        ActionBar actionBar = getActionBar();
        Drawable myDrawable = getResources().getDrawable(R.drawable.action_bar_background);
        actionBar.setBackgroundDrawable(myDrawable);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * doInBackground writes accountAmount directly from the background thread. onPostExecute
     * displays the field rather than its parameter, and both hold the same value.
     */
    private class GetMoneyAvailableAsyn extends AsyncTask<String, Void, Integer> {

        @Override
        protected Integer doInBackground(String... parameter) {
            ContentResolver contentResolver = getContentResolver();
            String[] resultColumnsUserInfo = {"money_available"};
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
            return accountAmount;
        }

        @Override
        protected void onPostExecute(Integer money) {
            fourDAccountTextView.setText(Integer.toString(accountAmount));
        }
    }

    /**
     * Runs two writes in order: it inserts the order row with type FOURD, then updates
     * money_available to the already-reduced accountAmount. Because the fields are read when the
     * task runs, values set by a later click before it starts would be used instead.
     */
    private class RecordFourDOrderAsyn extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... parameter) {
            ContentResolver contentResolver = getContentResolver();

            ContentValues values = new ContentValues();

            TimeZone timeZone = TimeZone.getDefault();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(timeZone);

            // A fixed-width 24-hour format in the default time zone keeps order_date strings
            // sortable as text in time order.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            simpleDateFormat.setTimeZone(timeZone);
            values.put("order_date", simpleDateFormat.format(calendar.getTime()));
            values.put("type", "FOURD");
            values.put("ticket_id", fourDNumber);
            values.put("price", stakes);

            contentResolver.insert(GamblingSpotContentProvider.CONTENT_URI_TOTO_ORDER, values);

            values.clear();
            values.put("money_available", accountAmount);
            // record_update_status is set to NO on every balance write from this screen, together
            // with money_available.
            values.put("record_update_status", "NO");
            // A null selection and null arguments pass no row filter, so the update applies to
            // every row the user info URI matches.
            contentResolver.update(
                    GamblingSpotContentProvider.CONTENT_URI_USER_INFO,
                    values,
                    null,
                    null);
            // The result is not used, since the task has no onPostExecute; the balance on screen
            // was already updated before execute.
            return 0;
        }
    }

    private void displayToast(String message) {
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(FourD.this, message,
                duration);
        toast.show();
    }
}
