/*
 * Holds one product's details in a data class, so equality, hashing, copy and toString come from
 * the declared fields. Values named price, stock and count are typed as String and need converting
 * before arithmetic.
 */
package app.model

/**
 * Every parameter without a default must be passed, including the nullable maximuncustomer and
 * maximunquantity. Only ratiomarket and adviceproducttext are var, so they alone can change after
 * construction.
 */
data class ProductFull(
    val Message: String,
    val ResCode: String,
    val advantage: String,
    val attrsstr: String,
    val branch_image: String,
    val branch_link: String,
    val branch_name: String,
    val catogory_link: String,
    val catogory_name: String,
    val disadvantage: String,
    val discounts: String,
    val exp: String,
    val text: String,
    val images: List<String>,
    val majorshopping_count: String,
    val majorshopping_price: String,
    val price: String,
    val pro: String,
    val section_link: String,
    val section_name: String,
    val stock: String,
    val summary: String,
    val superi: Boolean,
    val title: String,
    val mabnamarket: String,
    val validation: String,
    val adviceproduct: Boolean?,
    val vote: String,
    val master: Boolean = false,
    val masters: List<MasterItem>?=null,
    val maximuncustomer: Int?,
    val maximunquantity: Int?,
    var ratiomarket: String? = null,
    var adviceproducttext: String? = ""
)
