// minimal: full version on branch net (AppRepository over ApiService). Only the members the login
// screens call, answering with an error until net's repository comes in. Drop when net comes in.
package online.brirenor.data.repo

import app.model.ForgetPasswordResponse
import app.model.LoginResponse
import app.model.MessageResponse
import app.model.User
import io.reactivex.rxjava3.core.Single

class AppRepository {
    private fun <T : Any> none(): Single<T> = Single.error(UnsupportedOperationException("minimal AppRepository"))
    fun loginStep1(mobile: String): Single<LoginResponse> = none()
    fun loginStep2(userId: String, code: String, mobile: String): Single<LoginResponse> = none()
    fun loginStep3(mobile: String, password: String): Single<LoginResponse> = none()
    fun resetPassword(userId: String, password: String): Single<MessageResponse> = none()
    fun forgetPassword(mobile: String): Single<ForgetPasswordResponse> = none()
    fun getUser(userId: String): Single<User> = none()
    fun editUser(userid: String, name: String, family: String, address: String, postalCode: String,
                 nationalCode: String, accountNumber: String, email: String, cityName: String, cityId: Int,
                 ostan: String, ostanid: Int): Single<MessageResponse> = none()
}
