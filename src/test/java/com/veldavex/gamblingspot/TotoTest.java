/*
 * Robolectric tests of the toto screen, which shows sixteen fruit buttons in two scrolling strips
 * and six boxes for picked numbers. A fruit's number is found by its image's place in the screen's
 * fruitImages array, so the tests can predict what a tap reveals. They check the strip movement,
 * how taps fill the boxes in turn, and what refresh and a lifecycle round trip clear or keep.
 */
package com.veldavex.gamblingspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class TotoTest extends GameTest {

    /**
     * Button ids are totoFruitImageButton1 to totoFruitImageButton16 with no zero padding.
     */
    static Button fruit(Toto toto, int n) {
        return (Button) toto.findViewById(toto.getResources().getIdentifier(
                "totoFruitImageButton" + n, "id", toto.getPackageName()));
    }

    static int imageOf(Toto toto, int n) {
        return shadowOf(fruit(toto, n).getBackground()).getCreatedFromResId();
    }

    /** The toto number of a fruit is its place in the app's list of the 49 fruits. */
    static String numberOf(Toto toto, int image) {
        for (int i = 0; i < toto.fruitImages.length; i++) {
            if (toto.fruitImages[i] == image) {
                return Integer.toString(i + 1);
            }
        }
        throw new AssertionError("not a fruit: " + image);
    }

    /**
     * Collects the text of the six answer boxes, totoTextView1 to totoTextView6, in order.
     */
    static List<String> boxes(Toto toto) {
        List<String> boxes = new ArrayList<>();
        for (int n = 1; n <= 6; n++) {
            boxes.add(text(toto, toto.getResources().getIdentifier(
                    "totoTextView" + n, "id", toto.getPackageName())));
        }
        return boxes;
    }

    @Test
    public void theStripsScrollLeftDownAndRightUp() {
        Toto toto = (Toto) open(R.id.totoButton).get();
        // A non-zero height shows layout has run, so the Y positions read below mean something.
        assertTrue(fruit(toto, 1).getHeight() > 0);
        int topLeftImage = imageOf(toto, 1);
        int belowTopRightImage = imageOf(toto, 15);
        // numberOf throws for any image not in fruitImages, so this loop checks that all sixteen
        // buttons show a fruit.
        for (int n = 1; n <= 16; n++) {
            numberOf(toto, imageOf(toto, n));
        }

        advance(5);
        float left = fruit(toto, 1).getY();
        float right = fruit(toto, 16).getY();
        advance(50);
        assertTrue(fruit(toto, 1).getY() > left);
        // Over 50 ms the left strip's first button moves down and the right strip's last button
        // moves up.
        assertTrue(fruit(toto, 16).getY() < right);

        // Waits until the top-left image has shifted one place down, to button 2.
        while (imageOf(toto, 2) != topLeftImage) {
            advance(5);
        }
        // At that same moment the image that was on button 15 has reached button 16, and button 1
        // has a new image.
        assertEquals(belowTopRightImage, imageOf(toto, 16));
        assertNotEquals(topLeftImage, imageOf(toto, 1));
    }

    @Test
    public void tapsRevealTheFruitsNumberIntoTheNextBox() {
        Toto toto = (Toto) open(R.id.totoButton).get();
        // Six taps fill the six boxes in tap order with each fruit's number, and each tapped
        // button shows its number and the selected background.
        int[] taps = {1, 2, 3, 4, 12, 6};
        List<String> numbers = new ArrayList<>();
        for (int n : taps) {
            numbers.add(numberOf(toto, imageOf(toto, n)));
            fruit(toto, n).performClick();
            assertEquals(numbers.get(numbers.size() - 1), fruit(toto, n).getText().toString());
            assertEquals(R.drawable.fruit_select_background, imageOf(toto, n));
        }
        assertEquals(numbers, boxes(toto));

        // Tapping an already picked button adds nothing to the boxes.
        fruit(toto, 1).performClick();
        assertEquals(numbers, boxes(toto));

        String seventh = numberOf(toto, imageOf(toto, 7));
        // A seventh pick wraps round and replaces the first box, leaving the other five as they
        // were.
        fruit(toto, 7).performClick();
        numbers.set(0, seventh);
        assertEquals(numbers, boxes(toto));
    }

    @Test
    public void refreshClearsThePicksAndKeepsTheShuffle() {
        ActivityController<Toto> controller = open(R.id.totoButton);
        Toto toto = controller.get();
        // Size 17 lets indexes 1 to 16 match button numbers, with index 0 unused.
        int[] before = new int[17];
        for (int n = 1; n <= 16; n++) {
            before[n] = imageOf(toto, n);
        }
        fruit(toto, 3).performClick();
        fruit(toto, 9).performClick();
        click(toto, R.id.totoRefreshButton);

        assertEquals(Arrays.asList("", "", "", "", "", ""), boxes(toto));
        for (int n = 1; n <= 16; n++) {
            assertEquals(before[n], imageOf(toto, n));
            assertEquals("", fruit(toto, n).getText().toString());
        }
        // After refresh, picks start again at the first box.
        fruit(toto, 9).performClick();
        assertEquals(numberOf(toto, before[9]), boxes(toto).get(0));

        // A lifecycle round trip after refresh must leave the boxes empty.
        controller.pause().stop().restart().resume();
        assertEquals(Arrays.asList("", "", "", "", "", ""), boxes(toto));
    }
}
