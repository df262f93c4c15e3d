/*
 * Callback run when a dialog button is clicked, receiving that dialog.
 */
package dialog;

public interface ActionHandler {
    void onAction(DialogHolder dialog);
}
