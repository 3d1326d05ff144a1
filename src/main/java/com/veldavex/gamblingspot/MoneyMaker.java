/*
 * Runs a twelve-plot farming game in which the player picks a tool (water, fertilizer or seed) and
 * then taps a plot to apply it, or taps a ripe plot with no tool picked to collect a random cash
 * reward. Plot state lives in parallel arrays indexed by plot number minus one, and the balance
 * lives in moneyAvailable. All of it is loaded from GamblingSpotContentProvider on resume, and
 * each change is written back through background tasks. A repeating timer redraws the plots every
 * minute and turns seeds into coins once they are watered, fertilized and past their ready time.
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
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

public class MoneyMaker extends Activity {
	/**
	 * Tool choices held in gameStatus; a plot tap acts on the current choice and then resets it to
	 * NOTHING_SELECTED.
	 */
	static final int NOTHING_SELECTED = 0;
	static final int WATER_SELECTED = 1;
	static final int FERTILIZER_SELECTED = 2;
	static final int SEED_SELECTED = 3;
	/**
	 * Plot states held in farmlandStatus and stored as the farmland_status column; a plot moves
	 * NONE to SEED to COIN and back to NONE on collection.
	 */
	static final int NONE = 0;
	static final int SEED = 1;
	static final int COIN = 2;
	/**
	 * Minimum growth delay in seconds; putSeed adds up to one extra random hour on top.
	 */
	static final int TIME_NEEDED = 300; // 5 * 60, seconds
	/**
	 * A seed must reach both counts before setupFarmLand lets it ripen.
	 */
	static final int WATERING_TIMES_NEEDED = 1;
	static final int FERTILIZERING_TIMES_NEEDED = 1;
	
	TextView accountTextView;
	ImageButton waterButton, fertilizerButton, seedButton;
	int gameStatus = NOTHING_SELECTED;
	int[] farmlandStatus = new int[12]; // NONE - 0, SEED - 1, COIN - 2
	int[] waterTimes = new int[12];
	int[] fertilizerTimes = new int[12];
	/**
	 * moneyAvailable is the running balance shown in accountTextView; moneyMaking is the reward
	 * from the latest collection, read by UpdateRecordsAsyn.
	 */
	int moneyAvailable, moneyMaking;
	MediaPlayer mediaPlayer;
	Toast toast;
	/**
	 * Ready time per plot in Unix seconds, compared against the current time in setupFarmLand;
	 * getCoin sets it to -1 after a harvest.
	 */
	long[] startTime = new long[12];
	CountDownTimer countDownTimer;
	/**
	 * Plot number (1 to 12) for the next UpdateFarmlandInfoAsyn to write.
	 */
	int toBeUpdatedFarmlandNo = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_maker);
        
        accountTextView = (TextView)findViewById(R.id.accountAmount);
        waterButton = (ImageButton)findViewById(R.id.buttonWater);
        fertilizerButton = (ImageButton)findViewById(R.id.buttonFertilizer);
        seedButton = (ImageButton)findViewById(R.id.buttonSeeds);
        setupActionBar();
        
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Digital.ttf");
		accountTextView.setTypeface(myTypeface);

		ControlButtonHandler controlButtonHandler = new ControlButtonHandler();
		waterButton.setOnClickListener(controlButtonHandler);
		fertilizerButton.setOnClickListener(controlButtonHandler);
		seedButton.setOnClickListener(controlButtonHandler);

		int resourceID;
		// Plot buttons are found by the resource names farmLand1 to farmLand12, so the layout must
		// define all twelve ids.
		for (int i = 0; i < 12; i++) {
			resourceID = getResources().getIdentifier("farmLand" + Integer.toString(i + 1), "id", getPackageName());
			ImageButton farmland = (ImageButton)findViewById(resourceID);
	        FarmlandClickHandler farmlandClickHandler = new FarmlandClickHandler();
	        farmland.setOnClickListener(farmlandClickHandler);
		}
		
		// The first player is freed before the sound's own player takes its place.
		mediaPlayer.release();
		mediaPlayer = MediaPlayer.create(MoneyMaker.this, R.raw.quick);
		// Runs for ten minutes and ticks once a minute.
		countDownTimer = new CountDownTimer(1000 * 60 * 10, 1000 * 60){

			@Override
			public void onFinish() {
					// Restarting on finish makes the timer repeat until onPause cancels it.
					start();		
			}

			@Override
			public void onTick(long millisUntilFinished) {
				setupFarmLand();
			}			
		};
    }
    
    @Override
    protected void onResume(){
    	super.onResume();
    	// The load task redraws the plots when it finishes, so the screen reflects stored state
    	// even before the first timer tick.
    	new GetFarmlandInfoAsyn().execute();
    	countDownTimer.start();
    }
    
    @Override
    protected void onPause(){
    	super.onPause();
    	// Stops the redraws while the screen is not visible; onResume starts them again.
    	countDownTimer.cancel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_money_maker, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	int id = item.getItemId();
    	switch (id) {
    		case android.R.id.home:
		        // The home button opens MainActivity instead of finishing this activity.
		        Intent intent = new Intent(this, MainActivity.class);
		        startActivity(intent);
		        return true;
	        default:
	            return super.onOptionsItemSelected(item);
    	}
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the sound player that onCreate created from R.raw.quick.
        mediaPlayer.release();
    }
    
	private void setupActionBar(){
		ActionBar actionBar = getActionBar();
		Drawable myDrawable = getResources().getDrawable(R.drawable.action_bar_background);
		actionBar.setBackgroundDrawable(myDrawable);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
	
	/**
	 * Redraws every plot from farmlandStatus and promotes ready seeds to COIN, saving each
	 * promotion right away.
	 */
	private void setupFarmLand(){
		int resourceID;
		for (int i = 0; i < 12; i++) {
			resourceID = getResources().getIdentifier("farmLand" + Integer.toString(i + 1), "id", getPackageName());
			ImageButton farmland = (ImageButton)findViewById(resourceID);
			switch(farmlandStatus[i]){
			// Empty plots keep their current image, which getCoin has already made transparent.
			case NONE:
				break;
			case SEED:
				if(waterTimes[i] < WATERING_TIMES_NEEDED || fertilizerTimes[i] < FERTILIZERING_TIMES_NEEDED){
					farmland.setImageResource(R.drawable.seed);
				}
				else{
					// Times are in whole seconds to match startTime. For example, a seed with a
					// startTime of 1000 ripens on the first tick at which now is 1000 or later.
					long now = new Date().getTime() / 1000;
					if(now >= startTime[i]){	
						farmland.setImageResource(R.drawable.money);
						farmlandStatus[i] = COIN;
						// Set before the task is made because the task copies the plot number when
						// it is constructed; several plots ripening in one pass each get their own
						// task.
						toBeUpdatedFarmlandNo = i + 1;
						new UpdateFarmlandInfoAsyn().execute();
					}
					else{
						farmland.setImageResource(R.drawable.seed);
					}
				}

				break;
			case COIN:
				farmland.setImageResource(R.drawable.money);
				break;
			}
		}
	}
	
	private void getCoin(int farmlandNo){
		Random random = new Random();
		// The reward range grows with care given. With one watering and one fertilizing,
		// nextInt(21)+1 gives 1 to 21, and only 21 passes the check. Then a second draw,
		// nextInt(100)+1, gives 1 to 100, so larger payouts occur about once in 21 collections.
		moneyMaking = random.nextInt(waterTimes[farmlandNo - 1] + fertilizerTimes[farmlandNo - 1] + 19) + 1;
		if(moneyMaking > 20){
			moneyMaking = random.nextInt(waterTimes[farmlandNo - 1] + fertilizerTimes[farmlandNo - 1] + 98) + 1;
		}
		displayToast("you got $" + Integer.toString(moneyMaking));
		moneyAvailable += moneyMaking;
		accountTextView.setText(Integer.toString(moneyAvailable));
		int resourceID = getResources().getIdentifier("farmLand" + Integer.toString(farmlandNo), "id", getPackageName());
		ImageButton farmland = (ImageButton)findViewById(resourceID);
		// Clears the coin image so the plot looks empty again.
		farmland.setImageResource(android.R.color.transparent);
		// Resets the plot so it can take a new seed.
		waterTimes[farmlandNo - 1] = 0;
		fertilizerTimes[farmlandNo - 1] = 0;
		startTime[farmlandNo - 1] = -1;
		farmlandStatus[farmlandNo - 1] = NONE;
		
		// UpdateRecordsAsyn takes moneyMaking when it is made and reads moneyAvailable when it runs,
		// and UpdateFarmlandInfoAsyn reads the plot arrays when it runs, so all of them must
		// already hold their final values here.
		new UpdateRecordsAsyn().execute();
		// UpdateFarmlandInfoAsyn takes toBeUpdatedFarmlandNo when it is made, so the field is set
		// before every new task.
		toBeUpdatedFarmlandNo = farmlandNo;
		new UpdateFarmlandInfoAsyn().execute();
	}
	
	private void watering(int farmlandNo){
		// The count has no upper limit, and every extra watering widens the reward range in
		// getCoin.
		waterTimes[farmlandNo - 1]++;
		toBeUpdatedFarmlandNo = farmlandNo;
		new UpdateFarmlandInfoAsyn().execute();
	}
	
	private void fertilizering(int farmlandNo){
		fertilizerTimes[farmlandNo - 1]++;
		toBeUpdatedFarmlandNo = farmlandNo;
		new UpdateFarmlandInfoAsyn().execute();
	}
	
	private void putSeed(int farmlandNo){
		int resourceID = getResources().getIdentifier("farmLand" + Integer.toString(farmlandNo), "id", getPackageName());
		ImageButton farmland = (ImageButton)findViewById(resourceID);
		farmland.setImageResource(R.drawable.seed);
		farmlandStatus[farmlandNo - 1] = SEED;
		// For example, planting at 1000 seconds with a random draw of 600 gives a ready time of
		// 1000 + 300 + 600 = 1900.
		startTime[farmlandNo - 1] = new Date().getTime() / 1000 + TIME_NEEDED + (new Random()).nextInt(60 * 60);
		toBeUpdatedFarmlandNo = farmlandNo;
		new UpdateFarmlandInfoAsyn().execute();
	}
	
	/**
	 * Cancels any toast still showing so that quick collections replace each other's messages
	 * instead of queueing up.
	 */
	private void displayToast(String message){
		if(toast != null){
			toast.cancel();
		}
		int duration = Toast.LENGTH_SHORT; 
		toast = Toast.makeText(MoneyMaker.this, message, duration);
		toast.show();
	}
	
	private class ControlButtonHandler implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			int id = v.getId();
			// Clears the highlight from the previously chosen tool before highlighting the newly
			// clicked one.
			switch(gameStatus){
			case WATER_SELECTED:
				waterButton.setBackgroundResource(R.drawable.water_button_background);
				break;
			case FERTILIZER_SELECTED:
				fertilizerButton.setBackgroundResource(R.drawable.water_button_background);
				break;
			case SEED_SELECTED:
				seedButton.setBackgroundResource(R.drawable.water_button_background);
				break;
			}
			v.setBackgroundResource(R.drawable.water_button_focused);
			// The one handler serves all three tool buttons, so the view id decides the new
			// choice.
			switch(id){
			case R.id.buttonWater:
				gameStatus = WATER_SELECTED;
				break;
			case R.id.buttonFertilizer:
				gameStatus = FERTILIZER_SELECTED;
				break;
			case R.id.buttonSeeds:
				gameStatus = SEED_SELECTED;
				break;
			}
		}
	}
	
	private class FarmlandClickHandler implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			int farmlandNo = 0;
			// Maps the clicked view's id to a plot number from 1 to 12.
			int id = v.getId();
			switch(id){
			case R.id.farmLand1:
				farmlandNo = 1;
				break;
			case R.id.farmLand2:
				farmlandNo = 2;
				break;
			case R.id.farmLand3:
				farmlandNo = 3;
				break;
			case R.id.farmLand4:
				farmlandNo = 4;
				break;
			case R.id.farmLand5:
				farmlandNo = 5;
				break;
			case R.id.farmLand6:
				farmlandNo = 6;
				break;
			case R.id.farmLand7:
				farmlandNo = 7;
				break;
			case R.id.farmLand8:
				farmlandNo = 8;
				break;
			case R.id.farmLand9:
				farmlandNo = 9;
				break;
			case R.id.farmLand10:
				farmlandNo = 10;
				break;
			case R.id.farmLand11:
				farmlandNo = 11;
				break;
			case R.id.farmLand12:
				farmlandNo = 12;
				break;
			}
			// Each tool acts only on a plot in the matching state: coins need no tool, water and
			// fertilizer need a seed, and seeds need an empty plot. Any other tap only clears the
			// tool highlight.
			switch(gameStatus){
			case NOTHING_SELECTED:
				if(farmlandStatus[farmlandNo - 1] == COIN){
					mediaPlayer.start();
					getCoin(farmlandNo);
				}
				break;
			case WATER_SELECTED:
				waterButton.setBackgroundResource(R.drawable.water_button_background);
				if(farmlandStatus[farmlandNo - 1] == SEED){
					mediaPlayer.start();
					watering(farmlandNo);
				}
				break;
			case FERTILIZER_SELECTED:
				fertilizerButton.setBackgroundResource(R.drawable.water_button_background);
				if(farmlandStatus[farmlandNo - 1] == SEED){
					mediaPlayer.start();
					fertilizering(farmlandNo);
				}
				break;
			case SEED_SELECTED:
				seedButton.setBackgroundResource(R.drawable.water_button_background);
				if(farmlandStatus[farmlandNo - 1] == NONE){
					mediaPlayer.start();
					putSeed(farmlandNo);
				}
				break;
			}
			// One tool use per pick, whether or not it applied, so the player must choose a tool
			// again before the next action.
			gameStatus = NOTHING_SELECTED;
		}
	}
	
	private class GetFarmlandInfoAsyn extends AsyncTask<String, Void, Integer>{
		@Override
		protected Integer doInBackground(String... parameter) {
			ContentResolver contentResolver = getContentResolver();
			Cursor resultCursor;
			// Column names must match the provider's farmland table exactly, including
			// fertilizer_timers.
			String[] resultColumnsFarmlandStatus = new String[] {"farmland_no", "farmland_status", "water_times", "fertilizer_timers","start_time"};
			String[] resultColumnsUserInfo = new String[] {"money_available"};
			String where = null;
			String[] whereArgs = null;
			String order = null;
			
			resultCursor = contentResolver.query(GamblingSpotContentProvider.CONTENT_URI_FARMLAND_STATUS, resultColumnsFarmlandStatus, where, whereArgs, order);
			
			int farmlandNoIndex = resultCursor.getColumnIndex("farmland_no");
			int farmlandStatusIndex = resultCursor.getColumnIndex("farmland_status");
			int waterTimesIndex = resultCursor.getColumnIndex("water_times");
			int fertilizerTimesIndex = resultCursor.getColumnIndex("fertilizer_timers");
			int startTimeIndex = resultCursor.getColumnIndex("start_time");
			int farmlandNo;
			while(resultCursor.moveToNext()){
				// Rows carry 1-based plot numbers, and each row overwrites its plot's slot in the
				// arrays.
				farmlandNo = resultCursor.getInt(farmlandNoIndex);
				farmlandStatus[farmlandNo - 1] = resultCursor.getInt(farmlandStatusIndex);
				waterTimes[farmlandNo - 1] = resultCursor.getInt(waterTimesIndex);
				fertilizerTimes[farmlandNo - 1] = resultCursor.getInt(fertilizerTimesIndex);
				startTime[farmlandNo - 1] = resultCursor.getLong(startTimeIndex);
			}
			resultCursor.close();
			
			resultCursor = contentResolver.query(GamblingSpotContentProvider.CONTENT_URI_USER_INFO, resultColumnsUserInfo, where, whereArgs, order);
			int moneyAvailableIndex = resultCursor.getColumnIndex("money_available");
			// Only the first user-info row is read; it holds the single stored balance.
			resultCursor.moveToFirst();
			moneyAvailable = resultCursor.getInt(moneyAvailableIndex);
			resultCursor.close();
			
			return moneyAvailable;
		}
		
		@Override
		protected void onPostExecute(Integer money) {//running on ui thread
			// Shows the loaded balance and then draws the plots, both on the UI thread.
			accountTextView.setText(Integer.toString(moneyAvailable));
			setupFarmLand();
		}
	}
	
	private class UpdateFarmlandInfoAsyn extends AsyncTask<String, Void, Integer>{
		// Taken on the UI thread when the task is made, so each task keeps its own plot even when
		// several plots ripen in one tick.
		int farmlandNo = toBeUpdatedFarmlandNo;

		@Override
		protected Integer doInBackground(String... parameter) {//running on different thread
			ContentResolver contentResolver = getContentResolver();
			ContentValues values = new ContentValues();
			// The plot arrays are read when the task runs, not when it is made, so it saves the
			// plot's latest values.
			values.put("water_times", waterTimes[farmlandNo - 1]);
			values.put("fertilizer_timers", fertilizerTimes[farmlandNo - 1]);
			values.put("farmland_status", farmlandStatus[farmlandNo - 1]);
			values.put("start_time", startTime[farmlandNo - 1]);
			// Updates only the row whose farmland_no matches this task's plot.
			String where = "farmland_no=" + Integer.toString(farmlandNo);
			contentResolver.update(GamblingSpotContentProvider.CONTENT_URI_FARMLAND_STATUS, values, where, null);
			
			return 0;
		}

	}
	
	private class UpdateRecordsAsyn extends AsyncTask<String, Void, Integer>{
		// Taken when the task is made, so a coin collected before this task runs can't change it.
		int reward = moneyMaking;

		@Override
		protected Integer doInBackground(String... parameter) {//running on different thread
			ContentResolver contentResolver = getContentResolver();
			ContentValues values = new ContentValues();
			// Saves the new balance and sets record_update_status to NO on the user-info row.
			values.put("money_available", moneyAvailable);
			values.put("record_update_status", "NO");
			contentResolver.update(GamblingSpotContentProvider.CONTENT_URI_USER_INFO, values, null, null);
			values.clear();
			
			// Stamps the bet record with the device's local time in yyyy-MM-dd HH:mm:ss form.
			TimeZone timeZone = TimeZone.getDefault();
    		Calendar cal = Calendar.getInstance();
    		cal.setTimeZone(timeZone);
    		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    		f.setTimeZone(timeZone);
    		values.put("play_date", f.format(cal.getTime()));
			
			values.put("bet_type", "MONEY_MAKER");
			// Logs this collection as a MONEY_MAKER bet whose result is the amount won.
			values.put("bet_result", reward);
			contentResolver.insert(GamblingSpotContentProvider.CONTENT_URI_BET_RECORDS, values);
			return 0;
		}

		@Override
		protected void onPostExecute(Integer moneyAvailable) {//running on ui thread
		}
	}
}
