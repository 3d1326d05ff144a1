/*
 * Shows the saved bet records of one bet type, eight rows per page, and lets the user page through
 * them and highlight one row. onResume reads the type from the BET_TYPE extra, resets the page
 * cursor and starts GetBetRecordsAsyn. That task queries the content provider off the UI thread,
 * hands the results to betResults and playDates, then draws the first page. The previous and next
 * buttons call setupTicketsInfo, which moves the shared index through those parallel lists.
 * FourdNumButtonClick and clearSelection track the one highlighted row slot through
 * selectedButtonIndex.
 */
package com.veldavex.gamblingspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class RecordDetail extends Activity {
    Button previousButton;
    Button nextButton;
    Button rewardButton;
    Button deleteButton;
	
	/**
	 * Row slot i uses element i of all three arrays; each array holds the eight views looked up in
	 * onCreate.
	 */
	Button fourdNumButtons[] = new Button[8];
	TextView stakesTextViews[] = new TextView[8];
	TextView orderDateTextViews[] = new TextView[8];
	

	ArrayList<Integer> betResults =  new ArrayList<Integer>();
	ArrayList<String> playDates = new ArrayList<String>();
	
	/**
	 * Position in betResults and playDates just past the last record drawn; setupTicketsInfo reads
	 * and advances it, and onResume resets it to 0 before each reload.
	 */
	int index;
	/**
	 * Slot (0-7) of the highlighted row, or -1 when no row is highlighted.
	 */
	int selectedButtonIndex = -1;
	
	String betType;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record_detail);
		
        previousButton = (Button)findViewById(R.id.fourdTicketsPreviousButton);
        nextButton = (Button)findViewById(R.id.fourdTicketsNextButton);
        rewardButton = (Button)findViewById(R.id.fourdTicketsRewardButton);
        deleteButton = (Button)findViewById(R.id.fourdTicketsDeleteButton);

		FourdNumButtonClick fourdNumButtonClick = new FourdNumButtonClick(); 
		for (int i=0; i<8; i++) {
			// Views are found by composed resource names, so the layout needs ids ending in 1 to 8
			// for each of the three row views; one shared listener serves all eight buttons.
			int resID = getResources().getIdentifier("fourdTicketsFourdNum" + Integer.toString(i+1), "id", getPackageName());			
			fourdNumButtons[i] = (Button)findViewById(resID);
	        fourdNumButtons[i].setOnClickListener(fourdNumButtonClick);
	        
	        resID = getResources().getIdentifier("fourdTicketsStakes" + Integer.toString(i+1), "id", getPackageName());
			stakesTextViews[i] = (TextView)findViewById(resID);
			
			resID = getResources().getIdentifier("fourdTicketsOrderDate" + Integer.toString(i+1), "id", getPackageName());
			orderDateTextViews[i] = (TextView)findViewById(resID);
		}

		setupActionBar();
		
		// Clearing the highlight before paging keeps it from marking a different record that lands
		// in the same slot. setupTicketsInfo(true) draws the eight records after index, which with
		// the newest-first order are older entries.
		previousButton.setOnClickListener(new View.OnClickListener()	{
			public void onClick(View view) {
				clearSelection();
				setupTicketsInfo(true);
			}
		});	
		
		// setupTicketsInfo(false) first steps index back to the start of the page before the one
		// now shown.
		nextButton.setOnClickListener(new View.OnClickListener()	{
			public void onClick(View view) {
				clearSelection();
				setupTicketsInfo(false);
			}
		});			
	}
	
	@Override 
	protected void onResume() {
		super.onResume();
		
		// Each resume reloads the list and starts again from the first page with nothing
		// highlighted.
		clearSelection();
		index = 0;
		selectedButtonIndex = -1;

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			betType = (String) extras.get("BET_TYPE");
		}
		new GetBetRecordsAsyn().execute();		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_fourd_tickets, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		int id = item.getItemId();
		switch(id) {
			// Up in the action bar starts MainActivity and then finishes this screen.
			case android.R.id.home:
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				this.finish();
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		
		return result;
	}
	
	/**
	 * Sets a drawable background, shows the home icon as an up arrow and hides the title.
	 */
	private void setupActionBar() {
		// Setup home button of action bar
		ActionBar actionBar = getActionBar();
		Drawable myDrawable = getResources().getDrawable(R.drawable.action_bar_background);
		actionBar.setBackgroundDrawable(myDrawable);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
	
	/**
	 * Draws up to eight records starting at index and leaves index just past the last one drawn.
	 * For toLeft false it first moves index back to the start of the previous page: after a full
	 * page, e.g. records 8-15 drawn and index 16, 16 % 8 is 0 so index becomes 0; after a partial
	 * last page, e.g. 20 records with 16-19 drawn and index 20, it becomes 20 - 4 - 8 = 8.
	 */
	private void setupTicketsInfo(boolean toLeft) {
		if (toLeft == false) {
			if (index%8 == 0)
				index -= 16;
			else
				index = index - (index%8) - 8;
		}
		
		// Index here is the first record of the page about to be drawn, so the next button shows
		// only when an earlier, newer page exists.
		if (index > 0) {
			nextButton.setVisibility(View.VISIBLE);
		}
		else {
			nextButton.setVisibility(View.INVISIBLE);
		}
		
		for (int i=0; i<8; i++) {
			// Slots past the end of the list are hidden with GONE. The bet type picks the row
			// label, and any type other than FOURD or SLOT_MACHINE shows the money maker label.
			if (betResults.size() > index) {
				if (betType.equals("FOURD")) {
					fourdNumButtons[i].setText(R.string.record_detail_bet_type_fourd);
				}
				else if (betType.equals("SLOT_MACHINE")) {
					fourdNumButtons[i].setText(R.string.record_detail_bet_type_slot_machine);
				}
				else		
					fourdNumButtons[i].setText(R.string.record_detail_bet_type_money_maker);
				
				stakesTextViews[i].setText(betResults.get(index).toString());
				orderDateTextViews[i].setText(playDates.get(index).toString());				

				fourdNumButtons[i].setVisibility(View.VISIBLE);
				stakesTextViews[i].setVisibility(View.VISIBLE);
				orderDateTextViews[i].setVisibility(View.VISIBLE);

				index++;
			}
			else {
				fourdNumButtons[i].setVisibility(View.GONE);
				stakesTextViews[i].setVisibility(View.GONE);
				orderDateTextViews[i].setVisibility(View.GONE);				
			}
		}
		
		// After drawing, an index equal to the list size means no later page remains, so the
		// previous button is hidden; with no records both buttons end up hidden.
		if (betResults.size() == index) {
			previousButton.setVisibility(View.INVISIBLE);
		}
		else {
			previousButton.setVisibility(View.VISIBLE);	
		}		
	}
	
	
	/**
	 * Restores the gray background and purple text on all three views of the highlighted slot and
	 * marks no slot as selected; does nothing when none is highlighted.
	 */
	private void clearSelection() {
		if (selectedButtonIndex >= 0) {
			fourdNumButtons[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
			fourdNumButtons[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
			stakesTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
			stakesTextViews[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
			orderDateTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
			orderDateTextViews[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
			selectedButtonIndex = -1;
		}
	}
	
	private class GetBetRecordsAsyn extends AsyncTask<String, Void, Integer> {
		// Filled off the UI thread and handed to the screen's lists in onPostExecute, so paging
		// never reads a list that is being refilled.
		ArrayList<Integer> loadedBetResults = new ArrayList<Integer>();
		ArrayList<String> loadedPlayDates = new ArrayList<String>();

		@Override
		protected Integer doInBackground(String... parameter) {
			// Use content resolver to get the bet tickets
			ContentResolver contentResolver = getContentResolver();
			String[] resultColumnsBetRecords = {
					"bet_result",
					"play_date"
			};
			
			// The bet type is passed as a bound argument of the selection. Newest play dates come
			// first, and setupTicketsInfo's paging depends on that order.
			String where = "bet_type= ?"; 
			String whereArgs[] = { String.valueOf(betType) };
			String order = "play_date DESC";
			Cursor resultCursor = contentResolver.query(GamblingSpotContentProvider.CONTENT_URI_BET_RECORDS, 
					resultColumnsBetRecords, where, whereArgs, order);
			
			// Column positions are looked up once, outside the loop, from the two columns
			// requested above.
			int betResultIndex = resultCursor.getColumnIndex("bet_result");
			int playDateIndex = resultCursor.getColumnIndex("play_date");
			
			// Both lists are filled in step, so the same position in each belongs to one record.
			while(resultCursor.moveToNext()) {
				loadedBetResults.add(resultCursor.getInt(betResultIndex));
				loadedPlayDates.add(resultCursor.getString(playDateIndex));
			}
			resultCursor.close();
			
			return 0;
		}
		
		@Override
	    protected void onPostExecute(Integer result) {
			// Runs on the UI thread after loading and draws the first page from the index 0 set in
			// onResume. The screen's lists are cleared first so a reload on resume doesn't append
			// duplicates.
			betResults.clear();
			playDates.clear();
			betResults.addAll(loadedBetResults);
			playDates.addAll(loadedPlayDates);
			setupTicketsInfo(true);
		}
	}
	
	/**
	 * Removes the highlight from the previous slot, maps the clicked button's id to its slot, and
	 * highlights all three views of that row. Clicking the row that is already highlighted leaves
	 * it highlighted.
	 */
	private class FourdNumButtonClick implements View.OnClickListener {
		public void onClick(View view) {
			if (selectedButtonIndex >= 0) {
				fourdNumButtons[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
				fourdNumButtons[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));

				stakesTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
				stakesTextViews[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
				
				orderDateTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
				orderDateTextViews[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
				
			}
			
			switch(view.getId()) {
				case R.id.fourdTicketsFourdNum1:
					selectedButtonIndex = 0;
					break;
				case R.id.fourdTicketsFourdNum2:
					selectedButtonIndex = 1;
					break;
				case R.id.fourdTicketsFourdNum3:
					selectedButtonIndex = 2;
					break;
				case R.id.fourdTicketsFourdNum4:
					selectedButtonIndex = 3;
					break;
				case R.id.fourdTicketsFourdNum5:
					selectedButtonIndex = 4;
					break;
				case R.id.fourdTicketsFourdNum6:
					selectedButtonIndex = 5;
					break;
				case R.id.fourdTicketsFourdNum7:
					selectedButtonIndex = 6;
					break;
				case R.id.fourdTicketsFourdNum8:
					selectedButtonIndex = 7;
					break;
			}
			fourdNumButtons[selectedButtonIndex].setBackgroundResource(R.drawable.fruit_select_background);
			fourdNumButtons[selectedButtonIndex].setTextColor(Color.WHITE);

			stakesTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.fruit_select_background);
			stakesTextViews[selectedButtonIndex].setTextColor(Color.WHITE);
			
			orderDateTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.fruit_select_background);
			orderDateTextViews[selectedButtonIndex].setTextColor(Color.WHITE);				
		}
	}
	
}
