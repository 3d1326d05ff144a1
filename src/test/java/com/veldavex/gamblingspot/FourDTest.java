/*
 * Drives the 4D game from the start screen. It covers picking and ordering a number, the orders
 * that are refused, a week of drawn results, and the ticket list with its paging, delete and
 * reward buttons. Tickets are seeded straight into the provider's order table with type FOURD.
 * Dates are built from the device's local day, and setLocalHour fixes the hour wherever a rule
 * depends on it. AccountTest reuses the static helpers here.
 */
package com.veldavex.gamblingspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.view.View;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class FourDTest extends GameTest {

    /**
     * Formats today plus the given day offset in the default zone as yyyy-MM-dd. An offset of -1
     * gives yesterday, in the form the results screen shows.
     */
    static String localDate(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, daysFromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * Writes one row into the order table, which Toto orders share; only the type column marks the
     * row as 4D.
     */
    void insertTicket(String number, int stake, String orderDate) {
        ContentValues values = new ContentValues();
        values.put("type", "FOURD");
        values.put("ticket_id", number);
        values.put("price", stake);
        values.put("order_date", orderDate);
        resolver.insert(TOTO_ORDER, values);
    }

    /**
     * Opens the 4D tickets list as a user does: start screen, then account, then its tickets
     * button.
     */
    Activity openTickets() {
        Activity account = open(R.id.myAccountButton).get();
        click(account, R.id.accountFourdTicketsButton);
        return startedFrom(account).get();
    }

    /**
     * Returns the controller rather than the activity, so a test can drive the results screen's
     * lifecycle.
     */
    ActivityController<FourDResult> openResults() {
        Activity fourD = open(R.id.fourDButton).get();
        click(fourD, R.id.checkResultButton);
        return startedFrom(fourD);
    }

    /**
     * Finds a repeated view such as fourdTicketsFourdNum3 by building its resource name at run
     * time. The layouts number their repeated rows from 1.
     */
    static View row(Activity activity, String name, int n) {
        return activity.findViewById(
                activity.getResources().getIdentifier(name + n, "id", activity.getPackageName()));
    }

    /**
     * Collects, in display order, the numbers of the visible rows among the eight row slots.
     */
    static List<String> shownNumbers(Activity tickets) {
        List<String> numbers = new ArrayList<>();
        for (int n = 1; n <= 8; n++) {
            TextView number = (TextView) row(tickets, "fourdTicketsFourdNum", n);
            if (number.getVisibility() == View.VISIBLE) {
                numbers.add(number.getText().toString());
            }
        }
        return numbers;
    }

    /**
     * Reads all 23 prize numbers in a fixed order: first, second, third, then starter 1,
     * consolation 1, starter 2 and so on up to 10 of each. From index 3 on, odd indexes are
     * starters and even indexes are consolations.
     */
    static List<String> prizes(Activity results) {
        List<String> prizes = new ArrayList<>(Arrays.asList(text(results, R.id.fourdFirstPrizeNum),
                text(results, R.id.fourdSecondPrizeNum), text(results, R.id.fourdThirdPrizeNum)));
        for (int n = 1; n <= 10; n++) {
            prizes.add(((TextView) row(results, "fourdStarterPrizes", n)).getText().toString());
            prizes.add(((TextView) row(results, "fourdConsolationPrizes", n)).getText().toString());
        }
        return prizes;
    }

    @Test
    public void orderTakesTheStakeAndStoresTheTicket() {
        setLocalHour(12, 0);
        Activity fourD = open(R.id.fourDButton).get();
        // Starts the number spinning, lets 300 ms of ticks pass, stops it, then checks that the
        // shown number stays the same for another 300 ms.
        click(fourD, R.id.fourdStartButton);
        advance(300);
        click(fourD, R.id.stopButton);
        String held = text(fourD, R.id.randomNumTextView);
        advance(300);
        assertEquals(held, text(fourD, R.id.randomNumTextView));
        assertTrue(held.matches("\\d{4}"));
        // Confirming copies the held number into the number field.
        click(fourD, R.id.confirmButton);
        assertEquals(held, text(fourD, R.id.fourDNumEditText));

        ((TextView) fourD.findViewById(R.id.stakeEditText)).setText("50");
        click(fourD, R.id.orderButton);

        // The starting balance of 600 minus the stake of 50, both on screen and in the user table.
        assertEquals("550", text(fourD, R.id.fourDAccount));
        assertEquals(550, balance());
        // Exactly one order row exists for the held number, and its price is the stake.
        assertEquals(Arrays.asList(50), ints(TOTO_ORDER, "price", "type=? AND ticket_id=?", "FOURD", held));
    }

    @Test
    public void refusedOrdersChangeNothing() {
        setLocalHour(12, 0);
        Activity fourD = open(R.id.fourDButton).get();
        // Each entry is a number, a stake and the expected toast: a three-digit number, a negative
        // stake, an empty stake, and 601, one more than the starting balance.
        String[][] refusals = {
                {"123", "10", "Please input 4 numbers exactly!"},
                {"1234", "-5", "Please input a valid stake"},
                {"1234", "", "Please input a valid stake"},
                {"1234", "601", "No enough balance available"}};
        for (String[] refusal : refusals) {
            ((TextView) fourD.findViewById(R.id.fourDNumEditText)).setText(refusal[0]);
            ((TextView) fourD.findViewById(R.id.stakeEditText)).setText(refusal[1]);
            click(fourD, R.id.orderButton);
            assertEquals(refusal[2], lastToast());
        }
        // The fields still hold 1234 and 601 from the last refusal, so at 17:55 the time check is
        // expected to win over the balance check.
        setLocalHour(17, 55);
        click(fourD, R.id.orderButton);
        assertEquals("Try 5 minutes later", lastToast());

        // None of the five refused orders may change the balance or add an order row.
        assertEquals("600", text(fourD, R.id.fourDAccount));
        assertEquals(600, balance());
        assertEquals(0, ints(TOTO_ORDER, "id", null).size());
    }

    @Test
    public void resultsMoveWithinTheWeekAndShowTheSameNumbersAgain() {
        setLocalHour(12, 0);
        ActivityController<FourDResult> controller = openResults();
        Activity results = controller.get();
        View previous = results.findViewById(R.id.fourdResultPreviousButton);
        View next = results.findViewById(R.id.fourdResultNextButton);
        // Before 18:00 the newest result is yesterday's, so there is nothing newer and next is
        // hidden.
        assertEquals(localDate(-1), text(results, R.id.currentDateTextView));
        assertEquals(View.INVISIBLE, next.getVisibility());
        List<String> yesterday = prizes(results);

        // Five steps back reach six days ago, the oldest date offered, where previous hides. Each
        // older day must show numbers different from yesterday's.
        for (int day = -2; day >= -6; day--) {
            click(results, R.id.fourdResultPreviousButton);
            assertEquals(localDate(day), text(results, R.id.currentDateTextView));
            assertNotEquals(yesterday, prizes(results));
        }
        assertEquals(View.INVISIBLE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
        // Five steps forward return to yesterday, which must show exactly the same numbers as
        // before, so a day's draw is reproducible.
        for (int day = -5; day <= -1; day++) {
            click(results, R.id.fourdResultNextButton);
        }
        assertEquals(localDate(-1), text(results, R.id.currentDateTextView));
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(yesterday, prizes(results));

        for (int day = -2; day >= -6; day--) {
            click(results, R.id.fourdResultPreviousButton);
        }
        // After moving back to six days ago and cycling the lifecycle, the screen is expected on
        // yesterday again with previous visible.
        controller.pause().stop().restart().resume();
        assertEquals(localDate(-1), text(results, R.id.currentDateTextView));
        assertEquals(View.VISIBLE, previous.getVisibility());
    }

    @Test
    public void resultsShowTodaysDrawFromSixPm() {
        // At 18:30 today's draw is already out, so today is the newest date and next returns to
        // it.
        setLocalHour(18, 30);
        Activity results = openResults().get();
        assertEquals(localDate(0), text(results, R.id.currentDateTextView));
        click(results, R.id.fourdResultPreviousButton);
        assertEquals(View.VISIBLE, results.findViewById(R.id.fourdResultNextButton).getVisibility());
        click(results, R.id.fourdResultNextButton);
        assertEquals(localDate(0), text(results, R.id.currentDateTextView));
    }

    @Test
    public void ticketsListNewestFirstAndDeleteRecordsTheLostStake() {
        // Three FOURD tickets inserted out of date order, plus a TOTO order that must not appear
        // in the 4D list.
        insertTicket("1111", 5, localDate(-3) + " 10:00:00");
        insertTicket("3333", 7, localDate(-1) + " 10:00:00");
        insertTicket("2222", 6, localDate(-2) + " 10:00:00");
        ContentValues toto = new ContentValues();
        toto.put("type", "TOTO");
        toto.put("ticket_id", "9999");
        toto.put("price", 1);
        toto.put("order_date", localDate(0) + " 09:00:00");
        resolver.insert(TOTO_ORDER, toto);

        Activity tickets = openTickets();
        assertEquals(Arrays.asList("3333", "2222", "1111"), shownNumbers(tickets));
        // Stakes show with a dollar sign. Newest first, row 2 is 2222 with a stake of 6.
        assertEquals("$6", ((TextView) row(tickets, "fourdTicketsStakes", 2)).getText().toString());

        click(tickets, R.id.fourdTicketsDeleteButton);
        assertEquals("Please select the ticket you want to delete", lastToast());
        row(tickets, "fourdTicketsFourdNum", 2).performClick();
        // Deleting the selected 2222 removes it from the list and writes its stake as a -6 FOURD
        // bet record. The balance is left at 600.
        click(tickets, R.id.fourdTicketsDeleteButton);

        assertEquals(Arrays.asList("3333", "1111"), shownNumbers(tickets));
        assertEquals(Arrays.asList(-6), ints(BET_RECORDS, "bet_result", "bet_type=?", "FOURD"));
        assertEquals(600, balance());
    }

    @Test
    public void ticketsPageEightAtATime() {
        // Ten tickets, 1010 to 1019, ordered a minute apart yesterday. With eight per page, newest
        // first, the older page holds only 1011 and 1010.
        for (int n = 10; n < 20; n++) {
            insertTicket("10" + n, 1, localDate(-1) + " 10:" + n + ":00");
        }
        Activity tickets = openTickets();
        View older = tickets.findViewById(R.id.fourdTicketsPreviousButton);
        View newer = tickets.findViewById(R.id.fourdTicketsNextButton);
        assertEquals(Arrays.asList("1019", "1018", "1017", "1016", "1015", "1014", "1013", "1012"),
                shownNumbers(tickets));
        assertEquals(View.INVISIBLE, newer.getVisibility());

        click(tickets, R.id.fourdTicketsPreviousButton);
        assertEquals(Arrays.asList("1011", "1010"), shownNumbers(tickets));
        assertEquals(View.INVISIBLE, older.getVisibility());
        assertEquals(View.VISIBLE, newer.getVisibility());

        click(tickets, R.id.fourdTicketsNextButton);
        assertEquals("1019", shownNumbers(tickets).get(0));
        assertEquals(View.VISIBLE, older.getVisibility());
    }

    @Test
    public void rewardPaysTheTierOfTheNumbersFourDResultShows() {
        setLocalHour(12, 0);
        // Yesterday's drawn numbers as shown at noon. One ticket is bought for each of the 23,
        // plus one undrawn number ordered an hour earlier so that it sorts last.
        List<String> drawn = prizes(openResults().get());
        int[] tiers = {2000, 1000, 490};
        for (String number : drawn) {
            insertTicket(number, 1, localDate(-1) + " 10:00:00");
        }
        insertTicket(losingNumber(drawn), 1, localDate(-1) + " 09:00:00");
        Activity tickets = openTickets();
        TextView first = (TextView) row(tickets, "fourdTicketsFourdNum", 1);
        View reward = tickets.findViewById(R.id.fourdTicketsRewardButton);
        int expectedBalance = 600;
        List<Integer> expectedRecords = new ArrayList<>();
        // A paid ticket leaves the list, so the newest unpaid one is always in the first row. The
        // second press comes before the list reloads and must pay nothing more.
        for (int claim = 0; claim < drawn.size(); claim++) {
            String number = first.getText().toString();
            first.performClick();
            reward.performClick();
            reward.performClick();
            idle();
            // The first prize list entry that the number matches sets its tier: first, second,
            // third, then each starter before its consolation.
            int index = drawn.indexOf(number);
            // For example, index 0 pays 2000, index 7 is starter 3 and pays 240, and index 8 is
            // consolation 3 and pays 60.
            int prize = index < 3 ? tiers[index] : index % 2 == 1 ? 240 : 60;
            expectedBalance += prize;
            expectedRecords.add(prize);
        }
        // Only the losing ticket is left, and rewarding it gives No Winning and leaves it listed.
        assertEquals(Arrays.asList(losingNumber(drawn)), shownNumbers(tickets));
        first.performClick();
        click(tickets, R.id.fourdTicketsRewardButton);
        assertEquals("No Winning", lastToast());
        assertEquals(Arrays.asList(losingNumber(drawn)), shownNumbers(tickets));
        assertEquals(expectedBalance, balance());
        // One bet record per claim, summing to exactly the amount paid in.
        assertEquals(expectedRecords.size(), ints(BET_RECORDS, "bet_result", null).size());
        assertEquals(expectedRecords.stream().mapToInt(Integer::intValue).sum(),
                ints(BET_RECORDS, "bet_result", null).stream().mapToInt(Integer::intValue).sum());
    }

    /**
     * Counts up from 0000 and returns the first four-digit number not drawn. At most 23 numbers
     * are drawn, so it returns by 0023.
     */
    static String losingNumber(List<String> drawn) {
        for (int n = 0; ; n++) {
            String number = String.format("%04d", n);
            if (!drawn.contains(number)) {
                return number;
            }
        }
    }

    /**
     * Both tickets belong to today's 18:00 draw: one was ordered this morning and one yesterday at
     * 19:00, after yesterday's draw. At noon both must wait, and nothing is paid or recorded.
     */
    @Test
    public void rewardBeforeTheDrawAsksToWait() {
        setLocalHour(12, 0);
        insertTicket("1234", 3, localDate(0) + " 10:00:00");
        insertTicket("4321", 3, localDate(-1) + " 19:00:00");
        Activity tickets = openTickets();
        click(tickets, R.id.fourdTicketsRewardButton);
        assertEquals("Please select the ticket you want to reward", lastToast());
        for (int n = 1; n <= 2; n++) {
            row(tickets, "fourdTicketsFourdNum", n).performClick();
            click(tickets, R.id.fourdTicketsRewardButton);
            assertEquals("Please wait until " + localDate(0) + " 18:00:00", lastToast());
        }
        assertEquals(600, balance());
        assertEquals(0, ints(BET_RECORDS, "id", null).size());
    }
}
