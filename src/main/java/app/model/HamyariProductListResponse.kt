package app.model

/**
 * مدل پاسخ مربوط به درخواست اطلاعات همیاری محصولات
 *
 */
data class HamyariProductListResponse (
    val Message:String,
    val ResCode:String,
    val advantage: String,
    val adviceproduct: Boolean,
    val adviceproducttext: String,
    val attrsstr: String,
    val branch_image: String,
    val branch_link: String,
    val branch_name: String,
    val catogory2_link: String,
    val catogory2_name: String,
    val catogory_link: String,
    val catogory_name: String,
    val disadvantage: String,
    val discounts: String,
    val exp: String,
    val hamyari: Boolean,
    val hamyaris: List<StockItem>,
    val images: List<String>,
    val mabnamarket: String,
    val briderel: Boolean,
    val master: Boolean,
    val maximuncustomer: Int,
    val maximunquantity: Int,
    val price: String,
    val pro: String,
    val ratiomarket: String,
    val section_link: String,
    val section_name: String,
    val stock: String,
    val summary: String,
    val superi: Boolean,
    val telorancmarket: String,
    val text: String,
    val title: String,
    val typemarket: String,
    val validation: String,
    val vote: String
)
