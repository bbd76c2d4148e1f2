package net.zalneza.unity3d.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Unity can't run here, so this does Unity's part under Robolectric and prints what a
 * player would see. Surefire's default run skips it; run it with
 * mvn -q test -Dtest=UnityExample -Dtitle=.. -Dmessage=.. -Dactions=.. -Dpress=.. -Dtoast=.. -Dlong=..
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    /**
     * The class name matches none of Surefire's default test patterns, so only -Dtest runs it.
     */
    @Test
    public void run() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

        // What a game's C# proxy would get.
        DialogUtils.showPopup(System.getProperty("title", "Save your game?"),
                System.getProperty("message", "Unsaved progress is lost."),
                System.getProperty("actions", "+Save|-Discard"), new ShowPopupCallbacks() {
                    public void onActionClicked(String title) {
                        System.out.println("onActionClicked: " + title);
                    }

                    public void onDismiss() {
                        System.out.println("onDismiss");
                    }
                });
        // Shows the queued dialog before it is read back.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Title: " + shadowOf(dialog).getTitle());
        System.out.println("Message: " + shadowOf(dialog).getMessage());
        // A press matching no visible label leaves pressed null, so Back is used below.
        String press = System.getProperty("press", "");
        Button pressed = null;
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE,
                AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button.getVisibility() == View.VISIBLE) {
                System.out.println("Button: " + button.getText());
                // With two equal labels, the last in positive, negative, neutral order is pressed.
                if (button.getText().toString().equals(press)) {
                    pressed = button;
                }
            }
        }
        // With no button to press, the player leaves the dialog with Back.
        if (pressed != null) {
            pressed.performClick();
        } else {
            dialog.cancel();
        }
        // Lets the callbacks print before the toast lines.
        shadowOf(Looper.getMainLooper()).idle();

        DialogUtils.toast(System.getProperty("toast", "Game saved"),
                Boolean.parseBoolean(System.getProperty("long", "false")));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast()
                + (ShadowToast.getLatestToast().getDuration() == Toast.LENGTH_LONG ? " (long)" : " (short)"));
    }
}
