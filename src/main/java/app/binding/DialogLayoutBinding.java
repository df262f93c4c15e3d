/*
 * Keeps typed references to the views of one layout rooted at a CoordinatorLayout, so callers
 * reach each widget through a field instead of searching the view tree. It has no behaviour of its
 * own: the constructor copies each argument into the final field of the same name, and nothing
 * changes afterwards. Ordinals in the names count separately within each widget type, so thirdText
 * and thirdButton are unrelated views.
 */
package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class DialogLayoutBinding {
    /**
     * Declared as a CoordinatorLayout, so calls that need that type on the root need no cast.
     */
    public final CoordinatorLayout rootView;
    public final MaterialButton firstButton;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView logoImage;
    public final RelativeLayout firstContainer;
    public final TextView thirdText;
    public final MaterialButton secondButton;
    public final EditText firstInput;
    public final RelativeLayout secondContainer;
    public final ProgressBar firstProgressBar;
    public final TextView fourthText;
    public final FrameLayout firstFrame;
    public final RadioButton firstRadio;
    public final TextView fifthText;
    public final RadioGroup radioGroup;
    public final TextView sixthText;
    public final RelativeLayout thirdContainer;
    public final TextView seventhText;
    public final MaterialButton thirdButton;
    public final EditText secondInput;
    public final RelativeLayout fourthContainer;
    public final ProgressBar secondProgressBar;
    public final RelativeLayout fifthContainer;
    public final MaterialButton fourthButton;
    public final ExtendedFloatingActionButton floatingButton;
    public final FrameLayout secondFrame;
    public final RadioButton secondRadio;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final EditText thirdInput;
    public final MaterialButton fifthButton;
    public final RadioButton thirdRadio;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public final TextView thirteenthText;

    /**
     * Arguments are matched by position only, and thirteen TextView, five MaterialButton, five
     * RelativeLayout and three EditText parameters share types, so swapping two of one type still
     * compiles but puts the wrong widget in a field. No argument is checked, so a null stays null
     * in its field and fails only when that field is used.
     */
    public DialogLayoutBinding(final CoordinatorLayout rootView, final MaterialButton firstButton, final TextView firstText, final TextView secondText, final ImageView logoImage, final RelativeLayout firstContainer, final TextView thirdText, final MaterialButton secondButton, final EditText firstInput, final RelativeLayout secondContainer, final ProgressBar firstProgressBar, final TextView fourthText, final FrameLayout firstFrame, final RadioButton firstRadio, final TextView fifthText, final RadioGroup radioGroup, final TextView sixthText, final RelativeLayout thirdContainer, final TextView seventhText, final MaterialButton thirdButton, final EditText secondInput, final RelativeLayout fourthContainer, final ProgressBar secondProgressBar, final RelativeLayout fifthContainer, final MaterialButton fourthButton, final ExtendedFloatingActionButton floatingButton, final FrameLayout secondFrame, final RadioButton secondRadio, final TextView eighthText, final TextView ninthText, final TextView tenthText, final EditText thirdInput, final MaterialButton fifthButton, final RadioButton thirdRadio, final TextView eleventhText, final TextView twelfthText, final TextView thirteenthText) {
        // Fields are assigned in parameter order, which keeps the two lists easy to compare when a
        // view is added. Since every field is final, any thread that sees the finished binding
        // also sees these references.
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.logoImage = logoImage;
        this.firstContainer = firstContainer;
        this.thirdText = thirdText;
        this.secondButton = secondButton;
        this.firstInput = firstInput;
        this.secondContainer = secondContainer;
        this.firstProgressBar = firstProgressBar;
        this.fourthText = fourthText;
        this.firstFrame = firstFrame;
        this.firstRadio = firstRadio;
        this.fifthText = fifthText;
        this.radioGroup = radioGroup;
        this.sixthText = sixthText;
        this.thirdContainer = thirdContainer;
        this.seventhText = seventhText;
        this.thirdButton = thirdButton;
        this.secondInput = secondInput;
        this.fourthContainer = fourthContainer;
        this.secondProgressBar = secondProgressBar;
        this.fifthContainer = fifthContainer;
        this.fourthButton = fourthButton;
        this.floatingButton = floatingButton;
        this.secondFrame = secondFrame;
        this.secondRadio = secondRadio;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.thirdInput = thirdInput;
        this.fifthButton = fifthButton;
        this.thirdRadio = thirdRadio;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
    }

}
