/*
 * Runs a betting game on a ring of 16 fruit buttons. Each tap on a button stakes minimum_bets on
 * it, moving that amount from the balance to the investment. Start runs a CountDownTimer that
 * walks a highlight around the ring, first slowing, then racing, then slowing again. If it stops
 * on a staked cell, the player wins 15 times that stake, which a second timer counts up into the
 * balance and bonus. gameStatus moves from OVER to SELECTION on the first stake, to RUN on start,
 * and back to OVER when the round ends, and every handler checks it first. The balance is read
 * from GamblingSpotContentProvider on each resume; when a round ends, the new balance and the
 * round's net result are written back.
 */
package com.veldavex.gamblingspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public class SlotMachine extends Activity {

	ImageButton startButton;
	ImageButton resetButton;
	ImageButton audioButton;
	TextView accountBalance;
	TextView investment;
	TextView bonus;
	Spinner spinner;
	MediaPlayer mediaPlayer;

	CountDownTimer countDownTimer;
	
	/**
	 * Balance shown on screen, kept in memory between saves: stakes are subtracted as they are
	 * placed and the prize is added as it is counted up; UpdateRecordsAsyn writes this value to
	 * the provider.
	 */
	int accountBalanceRecord = 0; 
	/**
	 * Sum of all stakes in the current round; initialize sets it back to zero.
	 */
	int investmentRecord = 0;
	/**
	 * Prize counted up so far; it rises by the same steps as the balance during the count-up.
	 */
	int bonusRecord = 0;
	
	/**
	 * Net result of the last round (prize minus total stakes), stored as bet_result in the bet
	 * record.
	 */
	int gainOrLoss = 0;

	int locations[] = new int[16]; // position 0, 1, ... , 14, 15 corresponding
									// to fruitButton01, fruitButton02, ... ,
									// fruitButton15, fruitButton16
									// 0: means not selected, otherwise means
									// selected
	int current_location;
	
	/**
	 * Amount added to a cell per tap, and also the smallest balance that still allows a tap; taken
	 * from the spinner except during a spin.
	 */
	int minimum_bets = 2;
	
	/**
	 * Round states, kept in gameStatus.
	 */
	final static int STATUS_SELECTION = 0;
	final static int STATUS_RUN = 1;
	final static int STATUS_OVER = 2;
	/**
	 * Starts as OVER so that the first fruit tap calls initialize and clears any leftover round.
	 */
	int gameStatus = STATUS_OVER; 
	
	boolean audioEnable = true;
	
	/**
	 * Part of the prize not yet added by the count-up; onStop adds it all at once if the screen is
	 * left mid-count.
	 */
	int difference = 0;
	
	/**
	 * Filled with 49 drawable ids by loadFruitImage; onStart picks 16 different ones for the
	 * buttons, and these pictures play no part in the payout.
	 */
	int[] fruitImages = new int[49];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slot_machine);

		startButton = (ImageButton) findViewById(R.id.startButton);
		resetButton = (ImageButton) findViewById(R.id.resetButton);
		audioButton = (ImageButton) findViewById(R.id.audio_button);

		accountBalance = (TextView) findViewById(R.id.account_balance);
		investment = (TextView) findViewById(R.id.investment);
		bonus = (TextView) findViewById(R.id.bonus);

		spinner = (Spinner) findViewById(R.id.minimumBetsSpinner);
		
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		
		setupActionBar();
		int i;
		for (i = 0; i < 16; i++) {
			locations[i] = 0;
		}

		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/Digital.ttf");

		accountBalance.setTypeface(myTypeface);
		investment.setTypeface(myTypeface);
		bonus.setTypeface(myTypeface);

		StartButtonClickHandler buttonHandler = new StartButtonClickHandler();
		startButton.setOnClickListener(buttonHandler);

		MinimumBetsSelectHandler spinnerHandler = new MinimumBetsSelectHandler();
		spinner.setOnItemSelectedListener(spinnerHandler);

		ArrayAdapter<CharSequence> minimumBetsAdapter = ArrayAdapter
				.createFromResource(this, R.array.minimum_bets_array,
						R.layout.spinner_item);
		minimumBetsAdapter.setDropDownViewResource(R.layout.spinner_item);
		spinner.setAdapter(minimumBetsAdapter);
		
		ResetButtonHandler resetButtonHandler = new ResetButtonHandler();
		resetButton.setOnClickListener(resetButtonHandler);
		
		AudioButtonHandler audioButtonHandler = new AudioButtonHandler();
		audioButton.setOnClickListener(audioButtonHandler);

		FruitButtonClickHandler fruitButtonClickHandler = new FruitButtonClickHandler();
		ImageButton imageButton;
		// The button views are looked up by name, so one shared listener covers all 16 and tells
		// them apart by view id.
		for (i = 0; i < 16; i++) {
			imageButton = getCurrentLocationButton(i + 1);
			imageButton.setOnClickListener(fruitButtonClickHandler);
		}
		
		// Must fill fruitImages here, because onStart, which reads them, always runs after
		// onCreate.
		loadFruitImage();
	}

	protected void onResume () {
		super.onResume();
		// Reloads the balance every time the screen comes back, so money changed elsewhere is
		// shown.
		new GetMoneyAvailableAsyn().execute();
		
	}
	
	public void onStart() {
		super.onStart();
		// Works on a copy so that each drawn id can be zeroed out, which draws without replacement
		// and keeps fruitImages whole for the next onStart.
		int[] fruitImageCopy = new int[fruitImages.length];
		int i;
		for (i = 0; i < fruitImageCopy.length; i++) {
			fruitImageCopy[i] = fruitImages[i];
		}
		Random random = new Random();
		int randomIndex;
		int randomResID;
		for (i = 0; i < 16; i++) {
			// Keeps trying until it finds a slot not yet drawn; with 49 ids and 16 draws at least
			// 34 slots are still nonzero on each draw, so the loop always ends, given that
			// resource ids are never 0.
			do {
				randomIndex = random.nextInt(fruitImageCopy.length);
			}while(fruitImageCopy[randomIndex] == 0);
			randomResID = fruitImageCopy[randomIndex];
			fruitImageCopy[randomIndex] = 0;
			ImageButton imageButton = getCurrentLocationButton(i + 1);
            imageButton.setImageResource(randomResID);
		}
	}
	
	protected void onStop() {
		super.onStop();
		// Leaving mid-spin counts the whole stake as lost. The stakes were already taken from
		// accountBalanceRecord, so saving it records that loss. Once the prize count-up has begun
		// (bonusRecord above 0) the round is won: the rest of the prize is added and the net
		// result set at the spin's end is kept.
		if (gameStatus == STATUS_RUN) {
			if (bonusRecord > 0) {
				updateTextViewNumber(difference, 0, difference);
			} else {
				gainOrLoss = 0 - investmentRecord;
			}
			new UpdateRecordsAsyn().execute();
			gameStatus = STATUS_OVER;
			// Releases the player and cancels whichever timer is running, so no tick or finish
			// callback touches the screen after finish.
			mediaPlayer.release();
			countDownTimer.cancel();
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mediaPlayer.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_slot_machine, menu);
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			// The up arrow in the action bar opens MainActivity.
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	private void loadFruitImage() {
		fruitImages[0] = R.drawable.apple;
		fruitImages[1] = R.drawable.banana;
		fruitImages[2] = R.drawable.cantaloupe;
		fruitImages[3] = R.drawable.cherry;
		fruitImages[4] = R.drawable.durian;
		fruitImages[5] = R.drawable.grape;
		fruitImages[6] = R.drawable.apricot;
		fruitImages[7] = R.drawable.cqantaloupe;
		fruitImages[8] = R.drawable.fig;
		fruitImages[9] = R.drawable.kiwi;
		fruitImages[10] = R.drawable.langsat;
		fruitImages[11] = R.drawable.litchi;
		fruitImages[12] = R.drawable.mango;
		fruitImages[13] = R.drawable.miracle;
		fruitImages[14] = R.drawable.mulberry;
		fruitImages[15] = R.drawable.mulberry_purple;
		fruitImages[16] = R.drawable.olive;
		fruitImages[17] = R.drawable.orange;
		fruitImages[18] = R.drawable.orange_yello;
		fruitImages[19] = R.drawable.peach;
		fruitImages[20] = R.drawable.pear;
		fruitImages[21] = R.drawable.persimmon;
		fruitImages[22] = R.drawable.pineapple;
		fruitImages[23] = R.drawable.pitaya;
		fruitImages[24] = R.drawable.pomegranate;
		fruitImages[25] = R.drawable.pomelo;
		fruitImages[26] = R.drawable.rambutan;
		fruitImages[27] = R.drawable.starfruit;
		fruitImages[28] = R.drawable.strawberry;
		fruitImages[29] = R.drawable.tangerine;
		fruitImages[30] = R.drawable.unknown;
		fruitImages[31] = R.drawable.watermelon;
		fruitImages[32] = R.drawable.avocado;
		fruitImages[33] = R.drawable.blackberry;
		fruitImages[34] = R.drawable.blackcurrant;
		fruitImages[35] = R.drawable.bliberry;
		fruitImages[36] = R.drawable.bloodorange;
		fruitImages[37] = R.drawable.breadfruit;
		fruitImages[38] = R.drawable.goji;
		fruitImages[39] = R.drawable.gooseberry;
		fruitImages[40] = R.drawable.kumquat;
		fruitImages[41] = R.drawable.loquat;
		fruitImages[42] = R.drawable.passionfruit;
		fruitImages[43] = R.drawable.physalis;
		fruitImages[44] = R.drawable.quince;
		fruitImages[45] = R.drawable.raisin;
		fruitImages[46] = R.drawable.strawberry2;
		fruitImages[47] = R.drawable.tamarillo;
		fruitImages[48] = R.drawable.tomato;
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
	 * Adds each delta to its record and redraws all three text views; callers pass negative values
	 * to subtract, as the stake handler does for the balance.
	 */
	private void updateTextViewNumber(int accountBalanceDifference, int investmentDifference, int bonusDifference) {
		accountBalanceRecord += accountBalanceDifference;
		accountBalance.setText(Integer.toString(accountBalanceRecord));
		investmentRecord += investmentDifference;
		investment.setText(Integer.toString(investmentRecord));
		bonusRecord += bonusDifference;
		bonus.setText(Integer.toString(bonusRecord));
	}
	
	private void numberChangingEffect(int totalDifference) {
		int interval = 100;
		// Picks a step so the count-up takes about 35 steps, and bumps a step that is a multiple
		// of 10 by one. Example: a prize of 315 gives 315/35+1 = 10, which becomes 11; a prize of
		// 30 gives a step of 1.
		int tempStepAmount = totalDifference / 35 + 1;
		if (tempStepAmount % 10 == 0) {
			tempStepAmount += 1;
		}
		final int stepAmount = tempStepAmount;
		// The number of steps sets the timer length at 100 ms each; for 315 with a step of 11 that
		// is 28 steps, or 2800 ms.
		int timers = totalDifference / stepAmount;
		difference = totalDifference;
		// The first step is added at once, before the timer's first tick.
		updateTextViewNumber(stepAmount, 0, stepAmount);
		difference -= stepAmount;
		// Kept in countDownTimer, so that leaving the screen cancels the count-up too.
		countDownTimer = new CountDownTimer(timers * interval, interval) {
			public void onTick(long millisUntilFinished) {
					updateTextViewNumber(stepAmount, 0, stepAmount);
					difference -= stepAmount;
			}
			// Adds whatever remains in difference, so the total added always equals
			// totalDifference, however many ticks actually ran. Only then does the round end and
			// get saved.
			public void onFinish() {
				updateTextViewNumber(difference, 0, difference);
				mediaPlayer.stop();
				mediaPlayer.reset();
				gameStatus = STATUS_OVER;
				new UpdateRecordsAsyn().execute();
			}
		}.start();
	}
	
	private void initialize() {
		// The records are cleared first, so this call only redraws zeros and the unchanged
		// balance. Stakes are not refunded here; ResetButtonHandler does that before calling.
		bonusRecord = 0;
		investmentRecord = 0;
		updateTextViewNumber(0, 0 - investmentRecord, 0 - bonusRecord);
		ImageButton imageButton;
		int i;
		// Clears every stake and removes all cell highlights.
		for (i = 0; i < 16; i++) {
			locations[i] = 0;
			imageButton = getCurrentLocationButton(i + 1);
            imageButton.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Maps a cell number from 1 to 16 to the view named fruitButton01 to fruitButton16, padding
	 * single digits: 7 gives fruitButton07 and 12 gives fruitButton12.
	 */
	private ImageButton getCurrentLocationButton(int location) {
		String imageButtonNum;
		if (location > 9) {
			imageButtonNum = Integer.toString(location);
		} else {
			imageButtonNum = "0" + Integer.toString(location);
		}
		int resID = getResources()
				.getIdentifier("fruitButton" + imageButtonNum, "id",
						this.getPackageName());

		ImageButton imageButton = (ImageButton) findViewById(resID);

		return imageButton;
	}

	/**
	 * Moves the highlight one cell forward. The cell being left gets back its plain or staked
	 * background, and the new cell shows the active background, or the overlap background if it
	 * holds a stake.
	 */
	private void oneMove() {
		ImageButton imageButton = getCurrentLocationButton(current_location);
        if (locations[current_location - 1] == 0) {
            imageButton.setBackgroundColor(Color.TRANSPARENT);
        } else {
        	imageButton.setBackgroundResource(R.drawable.fruit_select_background);
        }
        
        current_location++;
		// Wraps from cell 16 back to cell 1, so the walk goes round the ring.
		if (current_location > 16) {
			current_location = 1;
		}
		
		imageButton = getCurrentLocationButton(current_location);

		if (locations[current_location - 1] == 0) {
			imageButton
					.setBackgroundResource(R.drawable.fruit_active_background);
		} else {
			imageButton
					.setBackgroundResource(R.drawable.fruit_overlap_background);
		}
	}

	private void displayToast(String message) {
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(this, message, duration);
		toast.show();
	}

	/**
	 * Looping is set even when muted, so a later start() from the audio button plays with the
	 * right looping.
	 */
	private void audioPlay(MediaPlayer mp, boolean loop) {
		mp.setLooping(loop);
		if (audioEnable) {
			mp.start();
		}
	}
	
	/**
	 * Does nothing in the background; it is used only to swap in the looping background music
	 * after the spin's first move.
	 */
	private class PlaySoundEffectAsyn extends AsyncTask<String, Void, Integer> {

		@Override
		protected Integer doInBackground(String... parameter) {
			return 0;
		}

		// The player is swapped on the UI thread, where the buttons also use it.
		@Override
		protected void onPostExecute(Integer moneyAvailable) {
			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(SlotMachine.this, R.raw.background_music);
			audioPlay(mediaPlayer, true);
		}
	}

	private class FruitButtonClickHandler implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Taps are ignored while the wheel is spinning.
			if (gameStatus == STATUS_RUN) {
				return;
			}
			
			// The blip plays before the balance check, so a rejected tap still makes a sound.
			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(SlotMachine.this, R.raw.blip);
			audioPlay(mediaPlayer, false);
			
			// A stake needs at least minimum_bets left in the balance.
			if (accountBalanceRecord < minimum_bets) {
				displayToast("Your account balance not enough");
				return;
			}
			
			// The first stake after a finished round clears the old stakes and totals before this
			// one is added.
			if (gameStatus == STATUS_OVER) {
				gameStatus = STATUS_SELECTION;
				initialize();
			}
			
			v.setBackgroundResource(R.drawable.fruit_select_background);
			
			// Each case adds minimum_bets to that cell's stake and moves the same amount from the
			// balance to the investment, and repeated taps stack. Example: with minimum_bets 2,
			// three taps on fruitButton05 make locations[4] 6, raise the investment by 6 and lower
			// the balance by 6.
			switch (v.getId()) {
			case R.id.fruitButton01:
				locations[0] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton02:
				locations[1] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton03:
				locations[2] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton04:
				locations[3] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton05:
				locations[4] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton06:
				locations[5] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton07:
				locations[6] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton08:
				locations[7] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton09:
				locations[8] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton10:
				locations[9] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton11:
				locations[10] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton12:
				locations[11] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton13:
				locations[12] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton14:
				locations[13] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton15:
				locations[14] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			case R.id.fruitButton16:
				locations[15] += minimum_bets;
				updateTextViewNumber(0 - minimum_bets, minimum_bets, 0);
				break;
			}

		}
	}
	
	private class ResetButtonHandler implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Does nothing while spinning.
			if (gameStatus == STATUS_RUN) {
			} else {
				// During selection the stakes go back to the balance first; initialize then zeroes
				// the investment and redraws the balance with the refund included. After a
				// finished round it only clears the board.
				if (gameStatus == STATUS_SELECTION) {
					accountBalanceRecord += investmentRecord;
				}
				initialize();
			}
		}
	}
	
	private class AudioButtonHandler implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Flips the mute state; pause and start act on whichever player is current at that
			// moment.
			if (audioEnable) {
				audioEnable = false;
				audioButton.setImageResource(R.drawable.mute_button);
				mediaPlayer.pause();
			} else {
				audioButton.setImageResource(R.drawable.audio_button);
				audioEnable = true;
				mediaPlayer.start();
			}
		}
	}

	/**
	 * Reads money_available from the first row of the user info table on a background thread and
	 * applies it on the UI thread.
	 */
	private class GetMoneyAvailableAsyn extends
			AsyncTask<String, Void, Integer> {

		@Override
		protected Integer doInBackground(String... parameter) {
			ContentResolver contentResolver = getContentResolver();
			String resultColumns[] = { "money_available" };
			String where = null;
			String whereArgs[] = null;
			String order = null;

			Cursor resultCursor = contentResolver.query(
					GamblingSpotContentProvider.CONTENT_URI_USER_INFO,
					resultColumns, where, whereArgs, order);
			int moneyAvailableIndex = resultCursor
					.getColumnIndex("money_available");
			resultCursor.moveToFirst();
			int moneyAvailable = resultCursor.getInt(moneyAvailableIndex);
			resultCursor.close();
			return moneyAvailable;
		}

		@Override
		protected void onPostExecute(Integer moneyAvailable) {
			// A round not yet over has its stakes taken and its prize counted in memory only.
			if (gameStatus != STATUS_OVER) {
				moneyAvailable = moneyAvailable - investmentRecord + bonusRecord;
			}
			accountBalance.setText(Integer.toString(moneyAvailable));
			// Replaces the in-memory balance, so changes made in memory and not yet saved are kept
			// only through the adjustment above.
			accountBalanceRecord = moneyAvailable;
		}
	}
	
	private class UpdateRecordsAsyn extends
	AsyncTask<String, Void, Integer> {

		/**
		 * Writes the current balance to every user info row (no where clause) and sets
		 * record_update_status to "NO". It then inserts one bet record with a local-time timestamp
		 * and gainOrLoss.
		 */
		@Override
		protected Integer doInBackground(String... parameter) {
			
			ContentResolver contentResolver = getContentResolver();
			ContentValues contentValues = new ContentValues();
			contentValues.put("money_available", accountBalanceRecord);
			contentValues.put("record_update_status", "NO");
			contentResolver.update(GamblingSpotContentProvider.CONTENT_URI_USER_INFO, contentValues, null, null);
			// Cleared so the bet record insert does not carry the user info columns.
			contentValues.clear();
			TimeZone timeZone = TimeZone.getDefault();
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeZone(timeZone);
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
			simpleDateFormat.setTimeZone(timeZone);
			contentValues.put("play_date", simpleDateFormat.format(calendar.getTime()));
			contentValues.put("bet_type", "SLOT_MACHINE");
			contentValues.put("bet_result", gainOrLoss);
			contentResolver.insert(GamblingSpotContentProvider.CONTENT_URI_BET_RECORDS, contentValues);
			
			return 0;
		}

		@Override
		protected void onPostExecute(Integer moneyAvailable) {
			
		}
	}

	private class StartButtonClickHandler implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// A spin can only start from the selection state, so a second tap while spinning, or a
			// tap with no round begun, does nothing.
			if (gameStatus == STATUS_SELECTION) {
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(SlotMachine.this, R.raw.blip);
				audioPlay(mediaPlayer, false);
				gameStatus = STATUS_RUN;
				int i;
				int j;
				Random random = new Random();
				// Five phases of moves with random lengths: steady, speeding up, fast, slowing
				// down and slowest. Their total, and the random start, decide where the walk
				// stops.
				int period1 = random.nextInt(2) + 1; // 1 - 2
				int period2 = random.nextInt(5) + 2; // 2 - 6
				int period3 = random.nextInt(32) + 50; // 50 - 81
				int period4 = random.nextInt(8) + 8; // 8 - 15
				int period5 = random.nextInt(16) + 1; // 1 - 16
				int interval = 50;
				int costTime = 0;

				// Picks a random starting cell and highlights it like oneMove would.
				current_location = random.nextInt(16) + 1;
				ImageButton startLocationButton = getCurrentLocationButton(current_location);
				if (locations[current_location - 1] == 0) {
					startLocationButton
							.setBackgroundResource(R.drawable.fruit_active_background);
				} else {
					startLocationButton
							.setBackgroundResource(R.drawable.fruit_overlap_background);
				}

				// Each entry is the number of 50 ms ticks to wait before the next move.
				final int runingEffect[] = new int[period1 + period2 + period3
						+ period4 + period5];

				for (i = 0; i < period1; i++) {
					// 300/50 gives 6 ticks, a move every 300 ms.
					runingEffect[i] = 300 / interval;
				}
				for (i = period1, j = 0; i < period1 + period2; i++, j++) {
					// Shorter waits step by step. With period2 = 4 the waits are 6, 4, 3 and 2
					// ticks: 300, 245, 190 and 135 ms divided by 50.
					runingEffect[i] = (300 - j * 220 / period2) / interval;
				}
				for (i = period1 + period2; i < period1 + period2 + period3; i++) {
					// One tick per move, the fastest speed.
					runingEffect[i] = 1;
				}
				for (i = period1 + period2 + period3, j = 0; i < period1
						+ period2 + period3 + period4; i++, j++) {
					// Longer waits step by step. With period4 = 8 they run from 80/50 = 1 tick up
					// to (80 + 7*620/8)/50 = 12 ticks.
					runingEffect[i] = (80 + j * 620 / period4) / interval;
				}
				for (i = period1 + period2 + period3 + period4; i < runingEffect.length; i++) {
					// 700/50 gives 14 ticks per move in the final crawl.
					runingEffect[i] = 700 / interval;
				}

				// The timer length is the sum of all waits, so the timer ends about when the
				// schedule does.
				for (i = 0; i < runingEffect.length; i++) {
					costTime += runingEffect[i];
				}

				countDownTimer = new CountDownTimer(interval * costTime, interval) {
					int index = 0;

					public void onTick(long millisUntilFinished) {
						// Counts down the current entry. When it runs out, the walk moves to the
						// next entry and takes one step, but never for the last entry, so there is
						// one step fewer than there are entries.
						runingEffect[index]--;
						if (runingEffect[index] <= 0) {
							index++;
							if (index != runingEffect.length) {
								// The background music replaces the blip after the first step.
								if (index == 1) {
									new PlaySoundEffectAsyn().execute();
								}
								oneMove();
							}
						}
					}

					public void onFinish() {
						// Releases the music player before a result sound replaces it.
						if (mediaPlayer != null) {
							mediaPlayer.stop();
							mediaPlayer.release();
						}
						
						// Pays 15 times the stake on the cell where the walk stopped. Example: 4
						// on that cell and 6 staked in all gives 60, and gainOrLoss becomes 60 - 6
						// = 54.
						int betResult = locations[current_location - 1] * 15;
						if (betResult != 0) {
							mediaPlayer = MediaPlayer.create(SlotMachine.this, R.raw.coins_come_out);
							audioPlay(mediaPlayer, false);
							gainOrLoss = betResult - investmentRecord;
							// The round stays in RUN until the count-up's onFinish, so stakes and
							// the start button stay blocked until then.
							numberChangingEffect(betResult);
						} else {
							mediaPlayer = MediaPlayer.create(SlotMachine.this, R.raw.lose);
							audioPlay(mediaPlayer, false);
							// A loss is the whole investment; the round ends and is saved at once.
							gainOrLoss = 0 - investmentRecord;
							gameStatus = STATUS_OVER;
							new UpdateRecordsAsyn().execute();
						}
					}
				}.start();
			}
		}
	}

	private class MinimumBetsSelectHandler implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			// A choice made during a spin is not applied to minimum_bets.
			if (gameStatus == STATUS_RUN) {
			} else {
				// Relies on each minimum_bets_array entry being an integer string; otherwise
				// parseInt throws NumberFormatException.
				minimum_bets = Integer.parseInt(spinner.getSelectedItem().toString());
			}
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

}
