/*
 * Binds the add-comment layout's views into one holder and ties them to the view model. The rating
 * bar and text field write into the model as the user edits, and the send and close buttons share
 * one listener class that is told apart by index. Two observers then react to the model's detail
 * and product streams. The model is built before any listener is set, because its current rating
 * is read to fill the label.
 */
package online.brirenor.ui.home.detail.comment

import android.os.Bundle
import android.support.v4.media.b_2
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.cart.CallbackWrapper
import app.click.BaseActivity
import app.click.FeedbackHelper
import comment2.AddCommentResultHandler
import comment2.AddCommentViewModel
import comment2.CommentClickListener
import comment2.RatingChangeListener
import online.brirenor.R
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Writes a comment and a rating for the product in the "id" extra. The view model is
 * DefinitionLambda 14's; CommentClickListener 0 sends it, and the server's answer is shown as a
 * toast as the screen closes (AddCommentResultHandler 0).
 */
class AddCommentActivity : BaseActivity() {
    /**
     * Built lazily on first access, with the intent's extras (or an empty Bundle when there are
     * none) as its parameter. The first access is the rating label in onCreate, so the intent is
     * already set by then.
     */
    val viewModel: AddCommentViewModel by koinViewModel { parametersOf(intent.extras ?: Bundle()) }

    /** The server's answer, shown after the screen has closed. */
    fun notifyResult(duration: Int, message: String) = FeedbackHelper.showToast(this, message, duration)

    /**
     * Takes the same argument order as notifyResult, but shows an in-screen warning through
     * BaseActivity's showWarningMessage instead of a toast.
     */
    fun showMessage(duration: Int, message: String) = showWarningMessage(duration, message)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_add_comment)
        // a root, b close, c comment text, d rating bar, e send, g the rating's label
        val binding = b_2(findViewById(R.id.root), findViewById(R.id.close_btn), findViewById(R.id.comment_et),
            findViewById(R.id.rating_bar), findViewById(R.id.submit_btn), null, findViewById(R.id.rating_tv), null)
        (binding.g as TextView).text = viewModel.rating.toFloat().toString()
        (binding.d as RatingBar).onRatingBarChangeListener = RatingChangeListener(this, binding)
        (binding.c as EditText).doAfterTextChanged { viewModel.comment = it.toString() }
        (binding.e as View).setOnClickListener(CommentClickListener(this, 0))
        (binding.b as View).setOnClickListener(CommentClickListener(this, 1))
        // Observed with this activity as lifecycle owner, so updates arrive only while it is at
        // least started and stop once it is destroyed.
        viewModel.detailData.observe(this, CallbackWrapper(3, AddCommentResultHandler(this, 0)))
        viewModel.productsData.observe(this, CallbackWrapper(4, AddCommentResultHandler(this, 1)))
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
