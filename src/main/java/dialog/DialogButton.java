/*
 * Immutable description of one dialog button: its text, its icon id and the ActionHandler to run,
 * all fixed at construction.
 */
package dialog;

/**
 * One button of a DialogBuilder dialog: its text, its icon (-111 for none) and what a click does.
 */
public final class DialogButton {
    public final String text;
    public final int icon;
    public final ActionHandler action;

    public DialogButton(String text, int icon, ActionHandler action) {
        this.text = text;
        this.icon = icon;
        this.action = action;
    }
}
