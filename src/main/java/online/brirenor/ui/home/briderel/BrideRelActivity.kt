package online.brirenor.ui.home.briderel

import android.os.Bundle
import android.widget.TextView
import app.binding.CartSummaryBinding
import app.briderel.handlers.BrideRelClickListener
import app.briderel.handlers.BrideRelResultHandler
import app.briderel.handlers.BrideRelViewModel
import app.briderel.handlers.ProfileBindingHandler
import app.briderel.handlers.UserLoadHandler
import app.briderel.handlers.ViewModelTextWatcher
import app.cart.CallbackWrapper
import app.click.BaseActivity
import com.youth.banner.adapter.a_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The bride-rel scheme: its title and text, the user's registration status, the registration form
 * (national code, number of children, birth date from the Persian date picker, mobile) and its
 * products. BrideRelViewModel (DefinitionLambda 22) asks for the description and then the status as
 * it is built; the status answer shows the form (not registered) or the products (registered).
 */
class BrideRelActivity : BaseActivity() {
    lateinit var binding: CartSummaryBinding
    val viewModel: BrideRelViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CartSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val vm = viewModel
        vm.productsData.observe(this, CallbackWrapper(1, BrideRelResultHandler(this, 1)))
        vm.errors.observe(this, CallbackWrapper(1, BrideRelResultHandler(this, 0)))
        vm.users.observe(this, CallbackWrapper(1, ProfileBindingHandler(binding, vm)))
        vm.forms.observe(this, CallbackWrapper(1, ProfileBindingHandler(vm, binding)))
        vm.dates.observe(this, CallbackWrapper(1, UserLoadHandler(vm, 0)))
        (binding.nationalCodeInput as TextView).addTextChangedListener(ViewModelTextWatcher(vm, 0))
        (binding.placeOfIssueInput as TextView).addTextChangedListener(ViewModelTextWatcher(vm, 1))
        binding.backBtn.setOnClickListener(BrideRelClickListener(this, 0))
        binding.birthdateInput.setOnClickListener(BrideRelClickListener(this, 1))
        binding.submitBtn.setOnClickListener(a_2(vm, 11, this))
    }

    companion object {
        @JvmField
        var flags = 0
        const val DEFAULT_INDEX = 0
    }
}
