/*
 * An empty activity with no layout or behaviour; its companion holds only the constant ID, 0.
 */
package online.brirenor.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * A screen that nothing in the app starts; its snackbar listener (SnackbarDismissListener case 2)
 * reads only its ID.
 */
class TestActivity2 : AppCompatActivity() {

    companion object {
        const val ID = 0
    }
}
