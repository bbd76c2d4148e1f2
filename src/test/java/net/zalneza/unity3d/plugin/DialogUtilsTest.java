/*
 * Checks under Robolectric that DialogUtils.showPopup turns an action string into dialog buttons
 * and reports presses and dismissal through ShowPopupCallbacks, and that DialogUtils.toast shows
 * text with a long or short duration. Each test gets a fresh activity as
 * UnityPlayer.currentActivity, calls the plugin, then idles the main looper so that queued work
 * runs before the latest dialog or toast is read.
 */
package net.zalneza.unity3d.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    // The calls the popup reports, in order, as a game's C# proxy would get them.
    private final List<String> calls = new ArrayList<String>();

    /**
     * Records each callback as a string in the shared list, so a test can assert both which calls
     * came and their order.
     */
    private final ShowPopupCallbacks callbacks = new ShowPopupCallbacks() {
        public void onActionClicked(String title) {
            calls.add("click " + title);
        }

        public void onDismiss() {
            calls.add("dismiss");
        }
    };

    @Before
    public void setUp() {
        // Runs before every test, so each popup or toast is shown on a new activity.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AlertDialog showPopup(String serializedActions) {
        DialogUtils.showPopup("Quit level?", "Progress is lost.", serializedActions, callbacks);
        // The looper must be idled first, or the latest dialog can still be absent.
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null for a hidden button, which lets tests assert that a slot has no action.
     */
    private static String label(AlertDialog dialog, int which) {
        Button button = dialog.getButton(which);
        return button.getVisibility() == View.VISIBLE ? button.getText().toString() : null;
    }

    @Test
    public void popupShowsActionsAndReportsPressThenDismissal() {
        // Per the checks below, "+" fills the positive button, "-" the negative one and "?" the
        // neutral one.
        AlertDialog dialog = showPopup("+OK|-Cancel|?Later");

        assertEquals("Quit level?", shadowOf(dialog).getTitle());
        assertEquals("Progress is lost.", shadowOf(dialog).getMessage());
        assertEquals("OK", label(dialog, AlertDialog.BUTTON_POSITIVE));
        assertEquals("Cancel", label(dialog, AlertDialog.BUTTON_NEGATIVE));
        assertEquals("Later", label(dialog, AlertDialog.BUTTON_NEUTRAL));

        // A press reports the pressed title first and then the dismissal.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Arrays.asList("click Cancel", "dismiss"), calls);
    }

    @Test
    public void laterActionOfSameTypeReplacesEarlierAndBackReportsOnlyDismissal() {
        // Both actions start with "+", so Retry takes the positive slot from OK, and no "?" action
        // leaves the neutral button hidden.
        AlertDialog dialog = showPopup("+OK|+Retry|-Cancel");
        assertEquals("Retry", label(dialog, AlertDialog.BUTTON_POSITIVE));
        assertEquals(null, label(dialog, AlertDialog.BUTTON_NEUTRAL));

        // Cancelling acts like Back, so only the dismissal is reported and no click.
        dialog.cancel();
        idle();
        assertEquals(Arrays.asList("dismiss"), calls);
    }

    @Test
    public void emptyActionsShowPopupWithoutButtons() {
        // An empty action string still shows the title and message, but no button.
        AlertDialog dialog = showPopup("");
        assertEquals("Quit level?", shadowOf(dialog).getTitle());
        assertEquals(null, label(dialog, AlertDialog.BUTTON_POSITIVE));
        assertEquals(null, label(dialog, AlertDialog.BUTTON_NEGATIVE));
        assertEquals(null, label(dialog, AlertDialog.BUTTON_NEUTRAL));
    }

    @Test
    public void toastShowsTextLongOrShort() {
        DialogUtils.toast("Checkpoint saved", true);
        idle();
        assertEquals("Checkpoint saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        DialogUtils.toast("Coins: 3", false);
        idle();
        assertEquals("Coins: 3", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
