/*
 * Fetches the signed-in user and shows their address. With no user, or when the stored address is
 * empty, the text view keeps what the layout gives it.
 */
package online.brirenor.ui.profile.address

import android.os.Bundle
import android.widget.TextView
import app.click.BaseActivity
import app.click.BaseErrorObserver
import app.model.User
import io.reactivex.rxjava3.disposables.CompositeDisposable
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import org.koin.android.ext.android.inject
import session.Session
import util.asyncNetworkRequest

/** The signed-in user's address as the server holds it: "province، city، address". */
class AddressActivity : BaseActivity() {
    private val repository: AppRepository by inject()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address)
        findViewById<android.view.View>(R.id.icon).setOnClickListener { finish() }
        val addressTv = findViewById<TextView>(R.id.address_tv)
        val userId = Session.userId
        // No request is made without a user id; the back icon is already wired above and still
        // works.
        if (userId.isNullOrEmpty()) return
        repository.getUser(userId).asyncNetworkRequest().subscribe(object : BaseErrorObserver(disposables) {
            override fun onSuccess(t: Any) {
                val user = t as User
                // Joined with "،" and no spaces, with null parts dropped: a null province, city X
                // and address Y give "X،Y".
                if (user.address.isNotEmpty()) addressTv.text = listOfNotNull(user.ostan, user.city, user.address).joinToString("،")
            }
        })
    }

    override fun onDestroy() {
        // Cancels the request if it is still pending.
        disposables.dispose()
        super.onDestroy()
    }
}
