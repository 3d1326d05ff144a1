/*
 * Checks the app's content provider directly through the resolver. It covers the rows a fresh
 * database starts with, and whether each of the four URIs inserts, updates and deletes in its own
 * table. It also checks the counts those calls return.
 */
package com.veldavex.gamblingspot;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import java.util.Arrays;
import org.junit.Test;

public class GamblingSpotContentProviderTest extends GameTest {

    @Test
    public void freshDatabaseHoldsTheUserRowAndTwelvePlots() {
        assertEquals(Arrays.asList(600), ints(USER_INFO, "money_available", null));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12),
                ints(FARMLAND_STATUS, "farmland_no", null));
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                ints(FARMLAND_STATUS, "farmland_status", null));
    }

    @Test
    public void eachUriReachesItsOwnTable() {
        ContentValues user = new ContentValues();
        user.put("money_available", 7);
        // Insert returns the table URI with the new row's id appended. The seeded user row is id
        // 1, so this row is 2.
        assertEquals(USER_INFO.buildUpon().appendPath("2").build(), resolver.insert(USER_INFO, user));
        insertBetRecord("FOURD", 5, "2026-12-01 10:00:00");
        ContentValues order = new ContentValues();
        order.put("type", "FOURD");
        order.put("price", 9);
        order.put("order_date", "2026-12-01 10:00:00");
        order.put("ticket_id", "1234");
        resolver.insert(TOTO_ORDER, order);
        ContentValues plot = new ContentValues();
        plot.put("farmland_no", 13);
        resolver.insert(FARMLAND_STATUS, plot);

        assertEquals(Arrays.asList(600, 7), ints(USER_INFO, "money_available", null));
        assertEquals(Arrays.asList(5), ints(BET_RECORDS, "bet_result", null));
        assertEquals(Arrays.asList(9), ints(TOTO_ORDER, "price", null));
        // The twelve seeded plots plus plot 13.
        assertEquals(13, ints(FARMLAND_STATUS, "farmland_no", null).size());

        user.put("money_available", 42);
        assertEquals(1, resolver.update(USER_INFO, user, "id=?", new String[] {"2"}));
        assertEquals(Arrays.asList(600, 42), ints(USER_INFO, "money_available", null));
        order.put("price", 10);
        // A null selection updates every row. The order table holds one row here, so the count is
        // 1.
        assertEquals(1, resolver.update(TOTO_ORDER, order, null, null));
        assertEquals(Arrays.asList(10), ints(TOTO_ORDER, "price", null));
        ContentValues result = new ContentValues();
        result.put("bet_result", 6);
        assertEquals(1, resolver.update(BET_RECORDS, result, null, null));
        assertEquals(Arrays.asList(6), ints(BET_RECORDS, "bet_result", null));
        ContentValues water = new ContentValues();
        water.put("water_times", 3);
        assertEquals(1, resolver.update(FARMLAND_STATUS, water, "farmland_no=?", new String[] {"13"}));
        assertEquals(Arrays.asList(3), ints(FARMLAND_STATUS, "water_times", "farmland_no=?", "13"));
    }

    @Test
    public void deleteWithoutSelectionEmptiesOnlyTheRoutedTable() {
        insertBetRecord("TOTO", 1, "2026-12-01 10:00:00");
        insertBetRecord("TOTO", 2, "2026-12-02 10:00:00");

        // With no selection, delete removes every row of the routed table and returns how many: 2
        // records, then all 12 plots. The user table keeps its one row.
        assertEquals(2, resolver.delete(BET_RECORDS, null, null));
        assertEquals(0, ints(BET_RECORDS, "id", null).size());
        assertEquals(12, resolver.delete(FARMLAND_STATUS, null, null));
        assertEquals(1, ints(USER_INFO, "id", null).size());
    }
}
