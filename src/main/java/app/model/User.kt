/*
 * Holds one user record, with a response code, message, profile fields and two tokens, where
 * equality compares every field.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and the constructor defaults onlyipgpay to false.
 */
@Parcelize
data class User(
  val Message:String,
  val ResCode:String,
  val address:String,
  val email:String?,
  val codemelli: String,
  val codeposti: String,
  val famil:String,
  val mobile:String?,
  val mondeh:String?,
  val name:String,
  val score: String,
  val shomarehhesab: String?,
  val city:String?,
  val cityid:Int?,
  val ostan:String?,
  val ostanid:Int?,
  val olad:String?,
  val birthdate:String?,
  val onlyipgpay: Boolean = false,
  val refreshtoken:String?,
  val token:String?,
  val tahol:Int?
):Parcelable
