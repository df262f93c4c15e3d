/*
 * Carries one comment with its commenter, product and category details; vote is kept as a string.
 */
package app.model

data class ShowCaseComment (

    val category: String,
    val genderCommentor: String,
    val imgProduct: String,
    val nameCommntor: String,
    val productId: String,
    val productName: String,
    val textComment: String,
    val titleCategory: String,
    val vote: String
)
