/*
 * Shows Android alert dialogs and toasts for a Unity player, always on the UI thread of
 * UnityPlayer.currentActivity. showPopup posts work to that thread, where showPopupRunnable builds
 * an AlertDialog from a title, a message and a pipe-separated action string. Each button click and
 * the dialog's closing are reported through the supplied ShowPopupCallbacks. toast likewise posts
 * a short or long Toast.
 */
package net.zalneza.unity3d.plugin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class DialogUtils {

    /**
     * Safe to call from any thread because the dialog is built later on the UI thread, so this
     * returns before the popup appears.
     */
    public static void showPopup(final String title, final String message, final String serializedActions,
                                 final ShowPopupCallbacks callbacks) {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                showPopupRunnable(title, message, serializedActions, callbacks);
            }
        });
    }

    private static void showPopupRunnable(String title, String message, String serializedActions,
                                          final ShowPopupCallbacks callbacks) {

        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity)
                .setTitle(title)
                .setMessage(message);

        // From API 17 the dismiss listener fires however the dialog closes, including after a
        // button click. Older versions use the cancel listener, so there onDismiss is reported
        // only on cancel, such as a back press, and not after a button click.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    callbacks.onDismiss();
                }
            });
        } else {
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    callbacks.onDismiss();
                }
            });
        }

        // Each action is "<type><title>", where type is '+' (positive), '-' (negative) or anything else (neutral)
        String[] actions = serializedActions.split("\\|");
        for(final String action: actions) {
            // An empty action (such as the one that an empty string splits into) adds no button,
            // so "" gives a popup without buttons. For example, "+OK|-Cancel" gives a positive
            // "OK" and a negative "Cancel".
            if(action.isEmpty()) {
                continue;
            }
            // Callbacks get the title without its type character, so "+OK" reports "OK".
            final char type = action.charAt(0);
            final String actionTitle = action.substring(1);

            // The builder keeps one button of each kind, so a later action of the same type
            // replaces an earlier one: "+A|+B" leaves only a positive "B".
            if(type == '+') {
                builder.setPositiveButton(actionTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        callbacks.onActionClicked(actionTitle);
                    }
                });
            } else if(type == '-') {
                builder.setNegativeButton(actionTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        callbacks.onActionClicked(actionTitle);
                    }
                });
            } else {
                builder.setNeutralButton(actionTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        callbacks.onActionClicked(actionTitle);
                    }
                });
            }
        }

        builder.show();
    }

    /**
     * isLongDuration chooses LENGTH_LONG over LENGTH_SHORT, and like showPopup this returns before
     * the toast is shown.
     */
    public static void toast(final String message, final boolean isLongDuration) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(UnityPlayer.currentActivity, message, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }
}
