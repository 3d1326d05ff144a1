/*
 * Lists the user's FOURD orders from the content provider eight at a time, newest first, and lets
 * the user select one to delete or to claim a prize for. Each reload runs GetFourdTicketsAsyn,
 * which refills four parallel lists. setupTicketsInfo then pages through them using index, which
 * sits just past the last ticket shown once a page is drawn. A tap on a ticket button sets
 * selectedButtonIndex, and the delete and reward buttons read that slot's tag, text and stake back
 * from the views. checkReward decides the outcome for the order's draw date; a delete or a paid
 * reward writes a bet record and then reloads the list.
 */
package com.veldavex.gamblingspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class FourdTickets extends Activity {

	/**
	 * Paging cursor into the four lists. After a page is drawn it points one past the last ticket
	 * shown, and the paging and delete code work out page starts from it.
	 */
	int index;
	/**
	 * Eight display slots: slot i shows list entry (page start + i), and the three arrays share
	 * the same slot numbering.
	 */
	Button []fourdNumButtons =	new Button[8];
	TextView []stakesTextViews = new TextView[8];
	TextView []orderDateTextViews = new TextView[8];
	Button previousButton;
	Button nextButton;
	Button rewardButton;
	Button deleteButton;

    /**
     * keyIds holds provider row ids and stakes holds the price column. They are replaced only in
     * GetFourdTicketsAsyn.onPostExecute.
     */
    ArrayList<Integer> keyIds = new ArrayList();
    ArrayList<String> ticketIds = new ArrayList();
    ArrayList<Integer> stakes = new ArrayList();
    ArrayList<String> orderDates = new ArrayList();
	
	/**
	 * Slot of the highlighted ticket, or -1 when none. While it is -1, delete and reward only show
	 * a toast.
	 */
	int selectedButtonIndex = -1;
	/**
	 * These selected-ticket values are copied from the selected slot's views just before a task or
	 * checkReward runs, and the background tasks read them.
	 */
	int selectedKeyId;
	String selectedTicketId;
	int selectedStakes;
	String selectedOrderDateString;
	/**
	 * Set by checkReward: a positive payout, 0 while the draw is pending, or minus the stake for a
	 * losing ticket. Only a positive value starts UpdateRecordsAsyn.
	 */
	int prizeReward;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fourd_tickets);
		
		previousButton = (Button)findViewById(R.id.fourdTicketsPreviousButton);
		nextButton= (Button)findViewById(R.id.fourdTicketsNextButton);
		rewardButton= (Button)findViewById(R.id.fourdTicketsRewardButton);
		deleteButton = (Button)findViewById(R.id.fourdTicketsDeleteButton);

		FourdNumButtonClick fourdNumButtonClick = new FourdNumButtonClick();
		// Slot views are found by building resource names, so the layout needs ids
		// fourdTicketsFourdNum1 to 8, fourdTicketsStakes1 to 8 and fourdTicketsOrderDate1 to 8.
		for(int i = 0;i < 8;i++){
			int buttonId = getResources().getIdentifier("fourdTicketsFourdNum" + Integer.toString(i+1), "id", getPackageName());
			fourdNumButtons[i] = (Button)findViewById(buttonId);
			fourdNumButtons[i].setOnClickListener(fourdNumButtonClick);
			int textViewId = getResources().getIdentifier("fourdTicketsStakes" + Integer.toString(i+1), "id", getPackageName());
			stakesTextViews[i] = (TextView)findViewById(textViewId);
			int orderTextViewId = getResources().getIdentifier("fourdTicketsOrderDate" + Integer.toString(i+1), "id", getPackageName());
			orderDateTextViews[i] = (TextView)findViewById(orderTextViewId);
		}
		
		setupActionBar();
		
		deleteButton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				if(selectedButtonIndex >= 0){
					// The tag holds the row id as a string, set in setupTicketsInfo. substring(1)
					// strips the "$" that setupTicketsInfo put before the stake.
					selectedKeyId = Integer.parseInt(fourdNumButtons[selectedButtonIndex].getTag().toString());
					String stakesString = stakesTextViews[selectedButtonIndex].getText().toString().substring(1);
					selectedStakes = Integer.parseInt(stakesString);
					// The task logs the deleted order's stake as a loss.
					new DeleteFourdTicketsAsyn().execute();
				}else{
					displayToast("Please select the ticket you want to delete");
				}
			}
			});

		previousButton.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v) {
			// The selection is cleared first because the slot will show another ticket after
			// paging.
			clearSelection();
			// true carries on from index, which already sits past the shown page. The next eight
			// tickets are older ones, since the lists are newest first.
			setupTicketsInfo(true);;

		}
		});
		
		nextButton.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v) {
			clearSelection();
			// false first rewinds index to the start of the page before the shown one, so newer
			// tickets appear.
			setupTicketsInfo(false);;
			}
		});
		
		rewardButton.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View v) {
			if(selectedButtonIndex >= 0){
				// All values are read from the views, so they match the ticket in the selected
				// slot.
				selectedKeyId = Integer.parseInt(fourdNumButtons[selectedButtonIndex].getTag().toString());
				selectedTicketId = fourdNumButtons[selectedButtonIndex].getText().toString();
				selectedOrderDateString = orderDateTextViews[selectedButtonIndex].getText().toString();
				String stakesString = stakesTextViews[selectedButtonIndex].getText().toString().substring(1);
				selectedStakes = Integer.parseInt(stakesString);
				// checkReward sets prizeReward synchronously and shows the outcome toast. The
				// update task runs only for a positive payout.
				checkReward();
				if(prizeReward > 0){
					new UpdateRecordsAsyn().execute();
				}
			}else{
				displayToast("Please select the ticket you want to reward");
			}
		}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the screen starts again at the first page and reloads from the provider.
		clearSelection();
		index = 0;
		selectedButtonIndex = -1;
		new GetFourdTicketsAsyn().execute();
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_fourd_tickets, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean processOK = true;
		
		// Handle item selection
		int id = item.getItemId();
		// Up navigation starts MainActivity as a new activity. Other items get the default
		// handling.
		switch (id) {
		case android.R.id.home:
			Intent upIntent = new Intent(this, MainActivity.class);
			startActivity(upIntent);
			break;
		default:
			processOK = super.onOptionsItemSelected(item);
		}
		
		return processOK;
	}

	private void setupActionBar(){
		ActionBar actionBar = getActionBar();
		Resources res = getResources();
		Drawable myDrawable = res.getDrawable(R.drawable.action_bar_background);
		actionBar.setBackgroundDrawable(myDrawable);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
	
	/**
	 * Draws one page of up to eight tickets starting at index and leaves index just past the last
	 * ticket drawn. When isBackward is false, it first moves index back by two pages from a full
	 * page, or by one page plus the remainder from a partial page.
	 */
	private void setupTicketsInfo(boolean isBackward){
		if(!isBackward){
			// Example with 20 tickets: after the full page 8–15, index is 16, and 16 - 16 = 0.
			// After the partial page 16–19, index is 20, and 20 - 4 - 8 = 8.
			if(index%8 == 0){
				index = index - 16;
			}else{
				index = index - (index%8) - 8;
			}
		}
		
		// The next button, which leads to newer tickets, shows only when this page does not start
		// at 0.
		if(index > 0){
			nextButton.setVisibility(View.VISIBLE);
		}else{
			nextButton.setVisibility(View.INVISIBLE);
		}
		
		for(int i=0;i<8;i++ ){
				 // Slots past the end of the lists are hidden, so the last page can show fewer
				 // than eight tickets.
				 if(keyIds.size() > index){
					String ticketId = ticketIds.get(index).toString();
					fourdNumButtons[i].setText(ticketId);
					String stakesString = stakes.get(index).toString();
				 	stakesTextViews[i].setText("$" + stakesString);
				 	String orderDateString = orderDates.get(index).toString();
				 	orderDateTextViews[i].setText(orderDateString);
				 	fourdNumButtons[i].setVisibility(View.VISIBLE);
				 	stakesTextViews[i].setVisibility(View.VISIBLE);
				 	orderDateTextViews[i].setVisibility(View.VISIBLE);
				 	// Stores the provider row id for delete and reward to read back.
				 	fourdNumButtons[i].setTag(keyIds.get(index).toString());
				 	index++;
			 }else{
				fourdNumButtons[i].setVisibility(View.GONE);
				stakesTextViews[i].setVisibility(View.GONE);
				orderDateTextViews[i].setVisibility(View.GONE);	
			}
		}
		
		// index equals the list size only when the oldest ticket is on this page, so there is
		// nothing further to page to.
		if(keyIds.size() == index){
			previousButton.setVisibility(View.INVISIBLE);
		}else{
			previousButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Restores the normal look of the previously selected slot, then highlights the tapped one.
	 * The id switch maps each of the eight buttons to slot 0 to 7.
	 */
	private class FourdNumButtonClick implements OnClickListener{

		@Override
		public void onClick(View v) {
			if(selectedButtonIndex >= 0){
				fourdNumButtons[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
				fourdNumButtons[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
				stakesTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
				stakesTextViews[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
				orderDateTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
				orderDateTextViews[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
			}
			switch(v.getId()){
			case R.id.fourdTicketsFourdNum1: selectedButtonIndex = 0;break;
			case R.id.fourdTicketsFourdNum2: selectedButtonIndex = 1;break;
			case R.id.fourdTicketsFourdNum3: selectedButtonIndex = 2;break;
			case R.id.fourdTicketsFourdNum4: selectedButtonIndex = 3;break;
			case R.id.fourdTicketsFourdNum5: selectedButtonIndex = 4;break;
			case R.id.fourdTicketsFourdNum6: selectedButtonIndex = 5;break;
			case R.id.fourdTicketsFourdNum7: selectedButtonIndex = 6;break;
			case R.id.fourdTicketsFourdNum8: selectedButtonIndex = 7;break;
			}
			fourdNumButtons[selectedButtonIndex].setBackgroundResource(R.drawable.fruit_select_background);
			fourdNumButtons[selectedButtonIndex].setTextColor(Color.WHITE);
			stakesTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.fruit_select_background);
			stakesTextViews[selectedButtonIndex].setTextColor(Color.WHITE);
			orderDateTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.fruit_select_background);
			orderDateTextViews[selectedButtonIndex].setTextColor(Color.WHITE);
		}
		
	}

	
	/**
	 * Restores the selected slot's normal colours and marks nothing selected. It is called before
	 * paging and reloads so a highlight does not carry over to a slot showing another ticket.
	 */
	private void clearSelection(){
		if(selectedButtonIndex >= 0){
			fourdNumButtons[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
			fourdNumButtons[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
			stakesTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
			stakesTextViews[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
			orderDateTextViews[selectedButtonIndex].setBackgroundResource(R.drawable.round_corner_background_gray);
			orderDateTextViews[selectedButtonIndex].setTextColor(getResources().getColor(R.color.purple));
			selectedButtonIndex = -1;
		}
	}

	/**
	 * Reads the tickets off the UI thread, newest order first, into the task's own lists.
	 * onPostExecute then clears and refills the four shared lists together on the UI thread, so
	 * paging never reads a list being refilled and position n in each refers to the same ticket.
	 */
	private class GetFourdTicketsAsyn extends AsyncTask<String, Void, Integer>{
		ArrayList<Integer> loadedKeyIds = new ArrayList();
		ArrayList<String> loadedTicketIds = new ArrayList();
		ArrayList<Integer> loadedStakes = new ArrayList();
		ArrayList<String> loadedOrderDates = new ArrayList();

		@Override
		protected Integer doInBackground(String... parameters) {
			ContentResolver resolver = getContentResolver();
			// Only FOURD orders are read, newest first, and the price column is used as the stake.
			String[] resultColumnsTotoOrder = {"id", "ticket_id", "price", "order_date"};
			String whereCondition = "type= 'FOURD'";
			String[] whereParameters = null;
			String sortOrder = "order_date DESC";
			Cursor resultCursor = resolver.query(GamblingSpotContentProvider.CONTENT_URI_TOTO_ORDER, resultColumnsTotoOrder, whereCondition, whereParameters, sortOrder);
			int keyIdColumnIndex = resultCursor.getColumnIndex("id");
			int ticketIdColumnIndex = resultCursor.getColumnIndex("ticket_id");
			int stakeColumnIndex = resultCursor.getColumnIndex("price");
			int orderDateColumnIndex = resultCursor.getColumnIndex("order_date");
			while(resultCursor.moveToNext()){
				loadedKeyIds.add(resultCursor.getInt(keyIdColumnIndex));
				loadedTicketIds.add(resultCursor.getString(ticketIdColumnIndex));
				loadedStakes.add(resultCursor.getInt(stakeColumnIndex));
				loadedOrderDates.add(resultCursor.getString(orderDateColumnIndex));
			}
			resultCursor.close();
			return 0;
		}
		
		@Override
		protected void onPostExecute(Integer accountAmount) {
			keyIds.clear();
			ticketIds.clear();
			stakes.clear();
			orderDates.clear();
			keyIds.addAll(loadedKeyIds);
			ticketIds.addAll(loadedTicketIds);
			stakes.addAll(loadedStakes);
			orderDates.addAll(loadedOrderDates);
			// Shows the page starting at the current index. onResume and a paid reward reset it to
			// 0, and a delete rewinds it to the page that was shown.
			setupTicketsInfo(true);
		}
		
	}
	
	private class DeleteFourdTicketsAsyn extends AsyncTask<String, Void, Integer>{

		@Override
		protected Integer doInBackground(String... parameters) {
			ContentResolver resolver = getContentResolver();
			// The row id is the one copied from the selected slot's tag before execute.
			String whereCondition = "id = " + selectedKeyId;
			String[] whereParameters = null;
			int deleteResult = resolver.delete(GamblingSpotContentProvider.CONTENT_URI_TOTO_ORDER, whereCondition, whereParameters);

			// Only a row that was actually removed gets a bet record, with the stake stored as a
			// negative result.
			if(deleteResult > 0){
				TimeZone localTimeZone = TimeZone.getDefault();
			    Calendar nowDate = Calendar.getInstance();
			    nowDate.setTimeZone(localTimeZone);
				// This is the same timestamp pattern that checkReward uses to parse order dates.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				dateFormat.setTimeZone(localTimeZone);

				ContentValues valuesToInsert = new ContentValues();
				valuesToInsert.put("play_date", dateFormat.format(nowDate.getTime()));
				valuesToInsert.put("bet_type", "FOURD");
				valuesToInsert.put("bet_result", 0 - selectedStakes);
				resolver.insert(GamblingSpotContentProvider.CONTENT_URI_BET_RECORDS, valuesToInsert);
			}
			
			return deleteResult;
		}
		
		@Override
		protected void onPostExecute(Integer deleteResult){
			clearSelection();
			// index sat past the shown page, so stepping back one and rounding down gives that
			// page's start. For a shown page 8–15: 16 → 15 → 8. If the page held only ticket 8: 9
			// → 8, which is a nonzero multiple of 8, so index goes back to 0 because the delete
			// emptied that page.
			index = index - 1;
			if(index%8 == 0 && index != 0){
				index = index - 8;
			}else{
				index = index - (index%8);
			}
			new GetFourdTicketsAsyn().execute();
		}
	}
	
	private class UpdateRecordsAsyn extends AsyncTask<String, Void, Integer>{

		@Override
		protected Integer doInBackground(String... parameters) {
			ContentResolver resolver = getContentResolver();
			// The ticket is paid by removing it, so it can be paid only once. A second press that
			// comes before the list reloads finds no row, pays nothing and returns 0.
			String[] ticketParameters = {Integer.toString(selectedKeyId)};
			if(resolver.delete(GamblingSpotContentProvider.CONTENT_URI_TOTO_ORDER, "id = ?", ticketParameters) == 0){
				return 0;
			}
			String[] resultColumnsUserInfo = {"money_available"};
			String whereCondition = null;
			String[] whereParameters = null;
			String sortOrder = null;
			// Reads money_available from the first user-info row, adds prizeReward, and writes the
			// sum back with a null selection.
			Cursor resultCursor = resolver.query(GamblingSpotContentProvider.CONTENT_URI_USER_INFO, resultColumnsUserInfo, whereCondition, whereParameters, sortOrder);
			int moneyAvailableColumnIndex = resultCursor.getColumnIndex("money_available");
			resultCursor.moveToFirst();
			int moneyAvailable = resultCursor.getInt(moneyAvailableColumnIndex);
			resultCursor.close();
			moneyAvailable = moneyAvailable + prizeReward;

			ContentValues valuesToUpdate = new ContentValues();
			valuesToUpdate.put("money_available", moneyAvailable);
			valuesToUpdate.put("record_update_status", "NO");
			resolver.update(GamblingSpotContentProvider.CONTENT_URI_USER_INFO, valuesToUpdate, null, null);
			
			valuesToUpdate.clear();
			
			TimeZone localTimeZone = TimeZone.getDefault();
		    Calendar nowDate = Calendar.getInstance();
		    nowDate.setTimeZone(localTimeZone);
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			dateFormat.setTimeZone(localTimeZone);

			valuesToUpdate.put("play_date", dateFormat.format(nowDate.getTime()));
			valuesToUpdate.put("bet_type", "FOURD");
			// The prize is logged as a positive bet result.
			valuesToUpdate.put("bet_result", prizeReward);
			resolver.insert(GamblingSpotContentProvider.CONTENT_URI_BET_RECORDS, valuesToUpdate);
			
			return moneyAvailable;
		}
		
		@Override
		protected void onPostExecute(Integer moneyAvailable){
			// This is the new balance, or 0 when the ticket was already gone and nothing was paid.
			// A paid ticket is gone now, so the list is loaded again, once, from the first page.
			if(moneyAvailable > 0){
				clearSelection();
				index = 0;
				new GetFourdTicketsAsyn().execute();
			}
		}
	}
	
	/**
	 * Decides the outcome for the selected ticket from its order time and the current time. It
	 * sets prizeReward and shows a toast naming the result.
	 */
	private void checkReward(){		
		TimeZone localTimeZone = TimeZone.getDefault();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		dateFormat.setTimeZone(localTimeZone);
		// If the stored order date fails to parse, the current time is used instead.
		Date orderDate = new Date();
		try{
			orderDate = dateFormat.parse(selectedOrderDateString);
		}catch(Exception e){
			System.out.println(e.getMessage());
		}
		
		Calendar orderDateCal = Calendar.getInstance();
		orderDateCal.setTimeZone(localTimeZone);
		orderDateCal.setTime(orderDate);
		Calendar nowDateCal = Calendar.getInstance();
		nowDateCal.setTimeZone(localTimeZone);		
		
		// Orders placed at or after 18:00 belong to the next day's draw
		if(orderDateCal.get(Calendar.HOUR_OF_DAY) >= 18){
			orderDateCal.add(Calendar.DATE, 1);
		}
		int orderYear = orderDateCal.get(Calendar.YEAR);
		int orderMonth = orderDateCal.get(Calendar.MONTH) + 1;
		int orderDay = orderDateCal.get(Calendar.DAY_OF_MONTH) ;
		int nowYear = nowDateCal.get(Calendar.YEAR);
		int nowMonth = nowDateCal.get(Calendar.MONTH)+1;
		int nowDay = nowDateCal.get(Calendar.DAY_OF_MONTH);
		int nowHour = nowDateCal.get(Calendar.HOUR_OF_DAY);

		// Any earlier day, or the draw day before 18:00, means the draw has not happened yet.
		// prizeReward becomes 0 and the toast shows the draw time. Example: an order at 19:30
		// moves to the next day, so a claim at 17:00 that day waits, while a claim at 18:00 goes
		// on to the prize check.
		if(nowYear < orderYear || (nowYear == orderYear && (nowMonth < orderMonth || (nowMonth == orderMonth && (nowDay < orderDay || (nowDay == orderDay && nowHour < 18)))))){
			prizeReward = 0;
			orderDateCal.set(orderYear, orderMonth -1, orderDay, 18, 0, 0);
			String nextDrawDate = dateFormat.format(orderDateCal.getTime());
			displayToast("Please wait until " + nextDrawDate);
		}else{
			// The top three numbers are regenerated from the draw date with fixed seeds and
			// checked in order, so the first match decides the prize.
			String firstPrize = getFourdNum(orderYear, orderMonth, orderDay, 19);
			String secondPrize = getFourdNum(orderYear, orderMonth, orderDay, 67);
			String thirdPrize = getFourdNum(orderYear, orderMonth, orderDay, 953);
			if(selectedTicketId.equals(firstPrize)){
				// The payout is the stake times the prize's multiplier; for example, a $2 stake on
				// first prize gives 4000.
				prizeReward = selectedStakes * 2000;
				displayToast("First Prize");
			}else if(selectedTicketId.equals(secondPrize)){
				prizeReward = selectedStakes * 1000;
				displayToast("Second Prize");
			}else if(selectedTicketId.equals(thirdPrize)){
				prizeReward = selectedStakes * 490;
				displayToast("Third Prize");
			}else{
				boolean isStarterPrize = false;
				boolean isConsolationPrize = false;
				// Ten starter and ten consolation numbers come from seeds that vary with i. The
				// loop stops at the first match, and each starter number is checked before the
				// consolation number with the same i.
				for(int i=0;i<10;i++){
					String starterPrize = getFourdNum(orderYear, orderMonth, orderDay, (83+i) * 1037 * (79+i));
					if(selectedTicketId.equals(starterPrize)){
						isStarterPrize = true;
						break;
					}
					String consolationPrize = getFourdNum(orderYear, orderMonth, orderDay, 45678 * (26+i) + (912+i));
					if(selectedTicketId.equals(consolationPrize)){
						isConsolationPrize = true;
						break;
					}
				}
				if(isStarterPrize){
					prizeReward = selectedStakes * 240;
					displayToast("Starter Prize");
				}else if(isConsolationPrize){
					prizeReward = selectedStakes * 60;
					displayToast("Consolation Prize");
				}else{
					// A loss gives a negative value, so the reward button starts no update task.
					prizeReward = 0 - selectedStakes;
					displayToast("No Winning");
				}
			}
		}
	}
	
	// Derives the four-digit draw number for a draw date and seed (int arithmetic wraps on purpose)
	private String getFourdNum(int year, int month, int day, int constant){
		// Only the draw date and seed go in, so checking the same draw again gives the same
		// numbers.
		int calculation = (year+37)*1428 + (month + 978)*13 + (day + 2576)*3786;
		int result = calculation * 387 + (constant*constant*constant + (8973+constant)*279 + 1373*constant);
		// The remainder lies between -9999 and 9999, so its absolute value is 0 to 9999.
		int fourdNumTemp = Math.abs(result%10000);
		String fourdNumStringTemp = Integer.toString(fourdNumTemp);
		// Left-pads to four characters; for example, 42 becomes "0042".
		switch(fourdNumStringTemp.length()){
		case 1: fourdNumStringTemp = "000" + fourdNumStringTemp; break;
		case 2: fourdNumStringTemp = "00" + fourdNumStringTemp; break;
		case 3: fourdNumStringTemp = "0" + fourdNumStringTemp; break;
		}
		return fourdNumStringTemp;
	}
	
	/**
	 * Short toast on this activity; called from the UI thread by the click handlers and
	 * checkReward.
	 */
	private void displayToast(String text){
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(this, text, duration);
		toast.show();
	}

}
