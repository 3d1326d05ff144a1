/*
 * Runs a pick-six game over 49 shuffled fruit images shown on sixteen buttons in two columns that
 * scroll in opposite directions. onStart shuffles the images and links each shuffled position to a
 * number from 1 to 49. A CountDownTimer, started in onResume and cancelled in onPause, moves the
 * buttons a little each tick and shifts startIndex once a full button height has passed;
 * setupButtonImage and setupButtonLocation redraw from that shared state. A click goes through
 * buttonClicked, which marks the position picked and writes its number into the next of six result
 * boxes, while refresh clears picks and boxes.
 */
package com.veldavex.gamblingspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class Toto extends Activity {
	/**
	 * The first eight buttons form the left column and the last eight the right column.
	 */
	final int Button_Number = 16;
	Button fruitImageButtons[] = new Button[Button_Number];
	TextView totoTextViews[] = new TextView[6];
	Button refreshButton;
	
	/**
	 * fruitImagesRandom and totoNumRandom are parallel: position p holds a shuffled image and that
	 * image's number. fruitImageButtonStatus[p] becomes 1 once position p is picked.
	 */
	int fruitImages[] = new int[49];
	int fruitImagesRandom[] = new int[49];
	int totoNumRandom[] = new int[49];
	int fruitImageButtonStatus[] = new int[49];
	CountDownTimer countDownTimer;
	
	/**
	 * Shuffled position shown on the left column's first button; it falls by one each time the
	 * columns move one button height and wraps from 0 to 48.
	 */
	int startIndex = 48;
	/**
	 * Count of picks so far; the box written is this value mod 6, so a seventh pick overwrites the
	 * first box.
	 */
	int totoNumIndex = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_toto);
		
		loadFruitImage();
		
		ImageButtonClick imageButtonClick = new ImageButtonClick();
		
		// Set listener to image buttons
		for(int i=0; i<fruitImageButtons.length; i++) {
			// Button ids are found by composed resource names, so the layout needs
			// totoFruitImageButton1 to 16 and totoTextView1 to 6.
			int resID = getResources().getIdentifier("totoFruitImageButton" + Integer.toString(i+1), "id", getPackageName());
			fruitImageButtons[i] = (Button)findViewById(resID);
			fruitImageButtons[i].setOnClickListener(imageButtonClick);
		}
		
		for(int i=0; i<totoTextViews.length; i++) {
			int resID = getResources().getIdentifier("totoTextView" + Integer.toString(i+1), "id", getPackageName());
			totoTextViews[i] = (TextView)findViewById(resID);
		}
		
		refreshButton = (Button)findViewById(R.id.totoRefreshButton);
		refreshButton.setOnClickListener(new View.OnClickListener()	{
			public void onClick(View view) {
				for (int i=0; i<totoTextViews.length; i++) {
					totoTextViews[i].setText("");					
				}
				
				// Only picks and result boxes are reset; the shuffle stays as it is until the next
				// onStart.
				for (int i=0; i<fruitImageButtonStatus.length; i++) {
					fruitImageButtonStatus[i] = 0;
				}
				
				totoNumIndex = 0;
				setupButtonImage();
			}
		});	
		
		// A 500 ms timer ticking every 5 ms that restarts itself in onFinish, so it keeps running
		// until onPause cancels it.
		countDownTimer = new CountDownTimer(500, 5) {
			int distanceMoved = 0;
			@Override
			public void onTick(long millisUntilFinished) {
				// Each tick moves one fortieth of a button height. For example, at a height of 120
				// px the step is 3, so after 40 ticks (200 ms) the total reaches 120. The offset
				// then returns to 0 and startIndex drops by one, redrawing every button one place
				// along so the motion looks continuous.
				int step = fruitImageButtons[0].getHeight()/40;
				
				distanceMoved += step;
				if (distanceMoved >= fruitImageButtons[0].getHeight()) {
					distanceMoved = 0;
					startIndex--;	
					if (startIndex == -1)
						startIndex = 48;
					
					setupButtonImage();
				}
				setupButtonLocation(distanceMoved);
			}
			
			@Override
			public void onFinish() {
				this.start();
			}
		};
		
		setupActionBar();
	}
	
	@Override 
	protected void onResume() {
		super.onResume();
		countDownTimer.start();
	}	
	
	@Override 
	public void onStart() {
		super.onStart();
		// Shuffles by drawing random slots from a copy of fruitImages and zeroing each one taken,
		// retrying until an unzeroed slot comes up; this relies on drawable ids being nonzero. The
		// number saved is the image's slot in fruitImages plus 1, so mango, in slot 12, gets 13
		// wherever it lands.
		int tmpFruitImages[] = new int[fruitImages.length];
		for(int i=0; i<tmpFruitImages.length; i++) {
			tmpFruitImages[i] = fruitImages[i];
			fruitImageButtonStatus[i] = 0;
		}
		
		Random random = new Random();
		for (int i = 0; i < tmpFruitImages.length; i++) { 
			int index;
			do {
				index = random.nextInt(tmpFruitImages.length);
			} while(tmpFruitImages[index] == 0);
			
			fruitImagesRandom[i] = tmpFruitImages[index];
			totoNumRandom[i] = index + 1;
			tmpFruitImages[index] = 0;
		}
		
		// The picks are reset with the shuffle, so the result boxes are emptied too.
		for (int i=0; i<totoTextViews.length; i++) {
			totoTextViews[i].setText("");
		}
		// The game restarts with no picks and the first view. The buttons are redrawn and placed
		// at offset 0 before onResume starts the timer.
		totoNumIndex = 0;
		startIndex = 48;
		setupButtonImage();	
		setupButtonLocation(0);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		countDownTimer.cancel();
	}
		

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_toto, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		int id = item.getItemId();
		switch(id) {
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
	 * Multiplies x by the screen density and rounds half up; e.g. x 3 at density 1.5 gives 4.5 +
	 * 0.5 = 5.
	 */
	private int convertToDp(int x) {
		float scale =  getResources().getDisplayMetrics().density;
		int xDp = (int) (x*scale + 0.5f);
		return xDp;
	}
	
	/**
	 * Each drawable's slot here fixes its game number (slot plus 1), so reordering these lines
	 * changes which fruit maps to which number.
	 */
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
		
	/**
	 * Left buttons show positions startIndex to startIndex + 7, and right buttons startIndex + 24
	 * to + 31, all mod 49, so the sixteen visible positions never repeat. A picked position shows
	 * its number on the selected background instead of the fruit. E.g. with startIndex 47 the left
	 * column shows positions 47, 48, then 0 to 5.
	 */
	private void setupButtonImage() {
		int index = startIndex;
		
		for (int i=0; i<8; i++) {
			if (fruitImageButtonStatus[index%49] == 0) {
				fruitImageButtons[i].setBackgroundResource(fruitImagesRandom[index%49]);		
				fruitImageButtons[i].setText("");
			}
			else {
				fruitImageButtons[i].setText(Integer.toString(totoNumRandom[index%49]));
				fruitImageButtons[i].setBackgroundResource(R.drawable.fruit_select_background);
			}
			index++;
		}	
		
		index = startIndex + 24;
		for (int i=8; i<16; i++) {
			if (fruitImageButtonStatus[index%49] == 0) {
				fruitImageButtons[i].setBackgroundResource(fruitImagesRandom[index%49]);
				fruitImageButtons[i].setText("");
			}
			else {
				fruitImageButtons[i].setText(Integer.toString(totoNumRandom[index%49]));
				fruitImageButtons[i].setBackgroundResource(R.drawable.fruit_select_background);
			}
			index++;
		}
	}
	
	/**
	 * Left buttons start one height above the top and slide down by distanceMoved, while right
	 * buttons are stacked from button 15 at the top and slide up. At distanceMoved equal to one
	 * height, each button sits where its neighbour started, matching the shift setupButtonImage
	 * makes when startIndex changes.
	 */
	private void setupButtonLocation(int distanceMoved) {
		for (int i=0; i<8; i++) {
			fruitImageButtons[i].setY((i-1)*fruitImageButtons[0].getHeight() + distanceMoved);
		}
		
		for (int i=0, j=15; i<8; i++, j--) {
		 	fruitImageButtons[j].setY((fruitImageButtons[0].getHeight()*i)-distanceMoved);
		}
	}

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
	 * Maps a button to its shuffled position with the same offsets as setupButtonImage. E.g. at
	 * startIndex 47, button 3 gives (47 + 3) % 49 = 1 and button 10 gives (47 + 24 + 2) % 49 = 24.
	 * An already picked position is ignored, so repeated clicks add no number.
	 */
	private void buttonClicked(int buttonIndex) {
		int index = 0;
		
		if (buttonIndex < 8)
			index = (startIndex+buttonIndex)%49;
		else
			index = (startIndex+24+buttonIndex-8)%49;
		
		if (fruitImageButtonStatus[index] == 0) {
			fruitImageButtonStatus[index] = 1;
			totoTextViews[(totoNumIndex++)%6].setText(Integer.toString(totoNumRandom[index]));
			fruitImageButtons[buttonIndex].setBackgroundResource(R.drawable.fruit_select_background);
			fruitImageButtons[buttonIndex].setText(Integer.toString(totoNumRandom[index]));
		}
	}
	
	/**
	 * Button id N passes N - 1, so indices 0 to 7 are the left column and 8 to 15 the right
	 * column.
	 */
	private class ImageButtonClick implements View.OnClickListener {
		public void onClick(View view) {
			switch(view.getId()) {
				case R.id.totoFruitImageButton1:
					buttonClicked(0);
					break;
				case R.id.totoFruitImageButton2:
					buttonClicked(1);
					break;					
				case R.id.totoFruitImageButton3:
					buttonClicked(2);
					break;
				case R.id.totoFruitImageButton4:
					buttonClicked(3);
					break;
				case R.id.totoFruitImageButton5:
					buttonClicked(4);
					break;
				case R.id.totoFruitImageButton6:
					buttonClicked(5);
					break;					
				case R.id.totoFruitImageButton7:
					buttonClicked(6);
					break;
				case R.id.totoFruitImageButton8:
					buttonClicked(7);
					break;
					
				case R.id.totoFruitImageButton16:
					buttonClicked(15);
					break;
				case R.id.totoFruitImageButton15:
					buttonClicked(14);
					break;					
				case R.id.totoFruitImageButton14:
					buttonClicked(13);
					break;
				case R.id.totoFruitImageButton13:
					buttonClicked(12);
					break;
				case R.id.totoFruitImageButton12:
					buttonClicked(11);
					break;
				case R.id.totoFruitImageButton11:
					buttonClicked(10);
					break;					
				case R.id.totoFruitImageButton10:
					buttonClicked(9);
					break;
				case R.id.totoFruitImageButton9:
					buttonClicked(8);
					break;					
			}
		}
	}
}
