/*
 * Checks the account screen against bet records and a balance written straight through the
 * provider. It covers the per-game totals, the figures after the screen comes back from another
 * one, and the per-game record lists opened from the detail buttons. Those lists use the 4D ticket
 * list's row ids, which are read through FourDTest.row. They show at most eight rows, newest
 * first, and page with previous and next buttons.
 */
package com.veldavex.gamblingspot;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class AccountTest extends GameTest {

    /**
     * Joins the label, stake and date of each visible row among the eight row slots into one
     * string and skips hidden rows, so an empty list means no record is shown.
     */
    static List<String> shownRows(Activity records) {
        List<String> rows = new ArrayList<>();
        for (int n = 1; n <= 8; n++) {
            View label = FourDTest.row(records, "fourdTicketsFourdNum", n);
            if (label.getVisibility() == View.VISIBLE) {
                rows.add(((TextView) label).getText() + " "
                        + ((TextView) FourDTest.row(records, "fourdTicketsStakes", n)).getText() + " "
                        + ((TextView) FourDTest.row(records, "fourdTicketsOrderDate", n)).getText());
            }
        }
        return rows;
    }

    @Test
    public void accountShowsTheBalanceAndEachGamesEarnings() {
        // The assertions expect FourD to total 10 + -3 = 7 and the Money Maker figure to be 6,
        // which is MONEY_MAKER's 5 plus LUCKY_DRAW's 1.
        insertBetRecord("FOURD", 10, "2026-12-01 10:00:00");
        insertBetRecord("FOURD", -3, "2026-12-01 11:00:00");
        insertBetRecord("TOTO", 4, "2026-12-01 10:00:00");
        insertBetRecord("SLOT_MACHINE", -2, "2026-12-01 10:00:00");
        insertBetRecord("MONEY_MAKER", 5, "2026-12-01 10:00:00");
        insertBetRecord("LUCKY_DRAW", 1, "2026-12-01 10:00:00");
        setBalance(615);

        Activity account = open(R.id.myAccountButton).get();

        assertEquals("615", text(account, R.id.accountBalanceTextView));
        assertEquals("7", text(account, R.id.accountFourdEarning));
        assertEquals("4", text(account, R.id.accountTotoEarning));
        assertEquals("-2", text(account, R.id.accountSlotsEarning));
        assertEquals("6", text(account, R.id.accountMoneyEarnings));
    }

    @Test
    public void accountShowsFreshFiguresWhenItComesBack() {
        // Leaves for the 4D tickets screen and changes the data while the account screen is
        // stopped. The new balance of 590 and slot total of -10 must show after restart, start and
        // resume, so the screen has to reload its figures on that return path.
        ActivityController<Activity> account = open(R.id.myAccountButton);
        click(account.get(), R.id.accountFourdTicketsButton);
        assertEquals(FourdTickets.class, startedFrom(account.get()).get().getClass());
        account.pause().stop();
        setBalance(590);
        insertBetRecord("SLOT_MACHINE", -10, "2026-12-01 10:00:00");
        account.restart().start().resume();
        // Lets queued main-thread work finish before the views are read.
        idle();

        assertEquals("590", text(account.get(), R.id.accountBalanceTextView));
        assertEquals("-10", text(account.get(), R.id.accountSlotsEarning));
    }

    @Test
    public void detailButtonsListEachGamesRecordsNewestFirst() {
        insertBetRecord("FOURD", -6, "2026-12-01 10:00:00");
        insertBetRecord("MONEY_MAKER", 12, "2026-12-02 10:00:00");
        insertBetRecord("MONEY_MAKER", 30, "2026-12-03 10:00:00");
        Activity account = open(R.id.myAccountButton).get();

        // Each detail button starts a list of only that game's records. Slot Machine has none
        // here, so its list shows no rows.
        click(account, R.id.accountFourdDetail);
        assertEquals(Arrays.asList("4D -6 2026-12-01 10:00:00"), shownRows(startedFrom(account).get()));
        click(account, R.id.accountMoneyDetail);
        Activity money = startedFrom(account).get();
        assertEquals(Arrays.asList("Money Maker 30 2026-12-03 10:00:00",
                "Money Maker 12 2026-12-02 10:00:00"), shownRows(money));
        click(account, R.id.accountSlotDetail);
        assertEquals(Arrays.asList(), shownRows(startedFrom(account).get()));

        // Tapping a row on the Money Maker list marks it by turning its text white.
        TextView second = (TextView) FourDTest.row(money, "fourdTicketsFourdNum", 2);
        second.performClick();
        assertEquals(Color.WHITE, second.getCurrentTextColor());
    }

    @Test
    public void recordDetailPagesEightAtATimeWithinItsGame() {
        // Ten slot records at minutes 10 to 19, plus one FOURD record that must stay out of the
        // slot list. A page holds eight, so the newest page runs from 19 down to 12 and the older
        // page holds 11 and 10.
        for (int n = 10; n < 20; n++) {
            insertBetRecord("SLOT_MACHINE", n, "2026-12-01 10:" + n + ":00");
        }
        insertBetRecord("FOURD", 99, "2026-12-02 10:00:00");
        Activity account = open(R.id.myAccountButton).get();
        click(account, R.id.accountSlotDetail);
        Activity records = startedFrom(account).get();
        View older = records.findViewById(R.id.fourdTicketsPreviousButton);
        View newer = records.findViewById(R.id.fourdTicketsNextButton);

        assertEquals(8, shownRows(records).size());
        assertEquals("Slot Machine 19 2026-12-01 10:19:00", shownRows(records).get(0));
        assertEquals(View.INVISIBLE, newer.getVisibility());
        TextView first = (TextView) FourDTest.row(records, "fourdTicketsFourdNum", 1);
        first.performClick();

        click(records, R.id.fourdTicketsPreviousButton);
        assertEquals(Arrays.asList("Slot Machine 11 2026-12-01 10:11:00",
                "Slot Machine 10 2026-12-01 10:10:00"), shownRows(records));
        assertEquals(View.INVISIBLE, older.getVisibility());
        // After paging, the row tapped on the first page is expected in the purple colour, not the
        // white of a selected row.
        assertEquals(records.getResources().getColor(R.color.purple), first.getCurrentTextColor());

        click(records, R.id.fourdTicketsNextButton);
        assertEquals("Slot Machine 19 2026-12-01 10:19:00", shownRows(records).get(0));
        assertEquals(View.VISIBLE, older.getVisibility());
    }
}
