package net.zalneza.unity3d.plugin;

/**
 * What a popup reports back. Unity's C# side implements this (an AndroidJavaProxy) and hands it to
 * DialogUtils.showPopup, so the plugin holds only the type.
 */
public interface ShowPopupCallbacks {

    // The title alone identifies the pressed action.
    void onActionClicked(String title);

    // Called once the dialog goes away, after a press or Back.
    void onDismiss();
}
