/*
 * Shows a date and twenty-three four-digit numbers (first, second and third prize, ten starter and
 * ten consolation) that getFourdNum derives from that date and a fixed seed per slot, so a given
 * date always yields the same numbers. onCreate finds the views and wires the buttons, and
 * onResume then chooses today or yesterday depending on an 18:00 cutoff. Each path stores its
 * results in the shared fields and then calls fillOutPrizeNums to copy them to the screen.
 * dateIndex holds the shown day as an offset from today, and the buttons move it by one day within
 * -6 to 0.
 */
package com.veldavex.gamblingspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class FourDResult extends Activity {

	Button previousButton, nextButton;
	TextView currentDateTextView, firstPrizeTextView, secondPrizeTextView, thirdPrizeTextView;
	/**
	 * Index i of each array pairs with index i of the matching TextView array; all four arrays
	 * have ten slots.
	 */
	String[] starterPrizes = new String[10], consolationPrizes = new String[10];
	String currentDateString, firstPrize, secondPrize, thirdPrize;
	/**
	 * Days relative to today: 0 is today and -1 is yesterday.
	 */
	int dateIndex = 0;
	
	TextView[] starterPrizesTextView = new TextView[10], consolationPrizesTextView = new TextView[10];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_four_dresult);

		previousButton = (Button) findViewById(R.id.fourdResultPreviousButton);
		nextButton = (Button) findViewById(R.id.fourdResultNextButton);

		currentDateTextView = (TextView) findViewById(R.id.currentDateTextView);
		
		firstPrizeTextView = (TextView) findViewById(R.id.fourdFirstPrizeNum);
		secondPrizeTextView = (TextView) findViewById(R.id.fourdSecondPrizeNum);
		thirdPrizeTextView = (TextView) findViewById(R.id.fourdThirdPrizeNum);
	
		String fourdStarterPrizesID, fourdConsolationPrizesID;
		int resID;
		
		// The layout must define ids fourdStarterPrizes1..10 and fourdConsolationPrizes1..10,
		// because index i looks up the name with suffix i+1.
		for(int i = 0 ; i < 10 ;  i ++) {
			fourdStarterPrizesID = "fourdStarterPrizes" + Integer.toString(i + 1);
			resID = getResources().getIdentifier(fourdStarterPrizesID, "id", getPackageName() );
			starterPrizesTextView[i] = (TextView) findViewById(resID);
			
			fourdConsolationPrizesID = "fourdConsolationPrizes" + Integer.toString(i + 1);
			resID = getResources().getIdentifier( fourdConsolationPrizesID, "id", getPackageName() );
			consolationPrizesTextView[i] = (TextView) findViewById(resID);
			
		}

		setupActionBar();

		previousButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				nextButton.setVisibility(View.VISIBLE);
				
				TimeZone timeZone = TimeZone.getDefault();
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeZone(timeZone);
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
				simpleDateFormat.setTimeZone(timeZone);

				// The Calendar is rebuilt from the current time on each click, so dateIndex is
				// applied to today, not to the last date shown: going from -1 to -2 shows two days
				// before today.
				FourDResult.this.dateIndex --;
				
				// The earliest date reachable is six days before today.
				if(dateIndex == - 6)
					previousButton.setVisibility(View.INVISIBLE);
				
				// Calendar.add rolls over month and year, so going back from the 1st of a month
				// gives the previous month's last day.
				calendar.add(Calendar.DATE, dateIndex);
				currentDateString = simpleDateFormat.format(calendar.getTime());
				
				int year = calendar.get(Calendar.YEAR);
				// Calendar.MONTH counts from zero, so adding 1 gives 1 to 12.
				int month = calendar.get(Calendar.MONTH) + 1;
				int day = calendar.get(Calendar.DATE);
				
				// Every date-changing path uses the same seeds as onResume, so a date shows the
				// same numbers however it is reached.
				firstPrize = getFourdNum(year, month, day, 19);
				secondPrize = getFourdNum(year, month, day, 67);
				thirdPrize = getFourdNum(year, month, day, 953);
				
				for(int i = 0 ; i < 10 ; i ++) {
					// For i = 0 the starter seed is 83 * 1037 * 79 = 6,799,609, and the
					// consolation seed is 45678 * 26 + 912 = 1,188,540.
					starterPrizes[i] = getFourdNum(year, month, day, (i + 83) * 1037 * (i + 79));
					consolationPrizes[i] = getFourdNum(year, month, day, 45678 * (i + 26) + (i + 912));
				}
				
				fillOutPrizeNums();
	
			}
		});
		

		nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				previousButton.setVisibility(View.VISIBLE);	
				
				TimeZone timeZone = TimeZone.getDefault();
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeZone(timeZone);
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
				simpleDateFormat.setTimeZone(timeZone);

				FourDResult.this.dateIndex ++;
				
				if (dateIndex == 0)
					nextButton.setVisibility(View.INVISIBLE);
				
				// Before 18:00 onResume starts at -1, so reaching -1 at that hour also hides next
				// and keeps today's date out of reach.
				if( (dateIndex == -1) && ( calendar.get(Calendar.HOUR_OF_DAY) < 18 ) )
						nextButton.setVisibility(View.INVISIBLE);
				
				calendar.add(Calendar.DATE, dateIndex);
				currentDateString = simpleDateFormat.format(calendar.getTime());
				
				int year = calendar.get(Calendar.YEAR);
				int month = calendar.get(Calendar.MONTH) + 1;
				int day = calendar.get(Calendar.DATE);
				
				firstPrize = getFourdNum(year, month, day, 19);
				secondPrize = getFourdNum(year, month, day, 67);
				thirdPrize = getFourdNum(year, month, day, 953);
				
				for(int i = 0 ; i < 10 ; i ++) {
					starterPrizes[i] = getFourdNum(year, month, day, (i + 83) * 1037 * (i + 79));
					consolationPrizes[i] = getFourdNum(year, month, day, 45678 * (i + 26) + (i + 912));
				}
				
				fillOutPrizeNums();
			}
		});

	}
	
	@Override
	protected void onResume( ) {
		super.onResume();
		
		nextButton.setVisibility(View.INVISIBLE);
		// The offset is reset below, so the days before it can be reached again.
		previousButton.setVisibility(View.VISIBLE);
		
		TimeZone timeZone = TimeZone.getDefault();
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(timeZone);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		simpleDateFormat.setTimeZone(timeZone);
		
		// From 18:00 local time today is shown; before that, yesterday.
		if( calendar.get(Calendar.HOUR_OF_DAY) >= 18) {
			currentDateString = simpleDateFormat.format(calendar.getTime());
			dateIndex = 0;
		} 
		else {
			calendar.add(Calendar.DATE, -1);
			currentDateString = simpleDateFormat.format(calendar.getTime());
			dateIndex = -1;
		}
		
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DATE);
		
		firstPrize = getFourdNum(year, month, day, 19);
		secondPrize = getFourdNum(year, month, day, 67);
		thirdPrize = getFourdNum(year, month, day, 953);
		
		for(int i = 0 ; i < 10 ; i ++) {
			starterPrizes[i] = getFourdNum(year, month, day, (i + 83) * 1037 * (i + 79));
			consolationPrizes[i] = getFourdNum(year, month, day, 45678 * (i + 26) + (i + 912));
		}
		
		fillOutPrizeNums();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_four_dresult, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue = true;
		int id = item.getItemId();

		switch (id) {
		case android.R.id.home:
			// The Up button goes back to the main screen.
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}
		return returnValue;
	}
	
	private void setupActionBar() {
		// Make up button work :)
		ActionBar actionBar = getActionBar();
		
		Drawable myDrawable = getResources().getDrawable(R.drawable.action_bar_background);
		actionBar.setBackgroundDrawable( myDrawable );
		
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled( false );
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
	
	/**
	 * Reads only the fields, so callers must set the date string and every prize first.
	 */
	private void fillOutPrizeNums() {
		
		currentDateTextView.setText(currentDateString);
		
		firstPrizeTextView.setText(firstPrize);
		secondPrizeTextView.setText(secondPrize);
		thirdPrizeTextView.setText(thirdPrize);
		
		for(int i = 0 ; i < 10 ; i ++) {
			starterPrizesTextView[i].setText(starterPrizes[i]);
			consolationPrizesTextView[i].setText(consolationPrizes[i]);
		}
	}
	
	
	private String getFourdNum(int year, int month, int day, int seed) {
		
		// Computed in int arithmetic, which wraps on overflow
		int num = ((year + 37) * 1428  + (month  + 978) *  13 + (day + 2576) *  3786) * 387
				+ (seed * seed * seed + (seed + 8973) * 279 + seed * 1373);
		
		// Java's % keeps the sign of num, so a wrapped negative total gives a negative remainder:
		// -12345 % 10000 is -2345, and abs turns it into 2345, keeping results in 0..9999.
		int fourdNumTemp = Math.abs(  num % 10000  );
		
		String fourdNumStringTemp = Integer.toString(fourdNumTemp);
		
		// Left-pads with zeros to four digits, so 7 becomes "0007" and 45 becomes "0045"; a
		// four-digit value matches no case and stays unchanged.
		switch(fourdNumStringTemp.length()) {
		case 1:
			fourdNumStringTemp = "000".concat(fourdNumStringTemp);
			break;
		case 2:
			fourdNumStringTemp = "00".concat(fourdNumStringTemp);
			break;
		case 3:
			fourdNumStringTemp = "0".concat(fourdNumStringTemp);
			break;
		}
		
		return fourdNumStringTemp;
	}
	
}
