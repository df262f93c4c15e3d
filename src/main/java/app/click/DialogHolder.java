package app.click;

/**
 * Static holder for the dialog that is on screen now; it is null when none has been shown.
 */
public  final class DialogHolder { 
        public static o6.g_2 currentDialog;
}
