/*
 * Shows a list of Comment objects in a RecyclerView with one of two row layouts, chosen once for
 * the whole adapter by the viewType given at construction. getItemViewType returns that value for
 * every position. onCreateViewHolder then inflates item_comment (type 2) into a CommentViewHolder,
 * or item_comment_in_product_detail (type 1) into a ProductCommentViewHolder. onBindViewHolder
 * checks the holder's class and copies date, text, name and vote from the Comment at that position
 * into its views; only the type-2 row also shows a response. The list is kept by reference and
 * each element must be a Comment, or the cast at bind time throws.
 */
package comment;

import android.support.v4.media.ItemCommentInProductDetailBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ItemCommentBinding;

import java.util.List;

import app.model.Comment;

import online.brirenor.R;

import util.PriceFormatter;
import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Raw list whose size is the item count; each element is cast to Comment when bound.
     */
    public final List comments;
    /**
     * Only 1 and 2 are accepted by onCreateViewHolder; any other value makes the first row
     * creation throw IllegalStateException.
     */
    public final int viewType;

    public CommentAdapter(final int viewType, final List comments) {
        super();
        this.comments = comments;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row uses the same layout and holder class.
        return this.viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The two checks are separate ifs, but a holder is only one of the two classes, so at most
        // one branch runs.
        if (holder instanceof ProductCommentViewHolder) {
            Comment item = (Comment) this.comments.get(position);
            ProductCommentViewHolder productHolder = (ProductCommentViewHolder) holder;

            ItemCommentInProductDetailBinding binding = productHolder.binding;

            TextView text = (TextView) binding.commentDate;
            text.setText((CharSequence) item.getDate());
            text = (TextView) binding.commentDesc;
            text.setText((CharSequence) item.getText());
            text = (TextView) binding.commentBy;
            String name = item.getName();
            // A null name is replaced by a fixed fallback label, while an empty name is shown as
            // it is.
            text.setText((CharSequence) (name != null ? name : " ناشناس"));
            text = (TextView) binding.ratingTv;
            // The vote is widened to float before conversion, so a vote of 4 is shown as "4.0".
            text.setText((CharSequence) String.valueOf((float) item.getVote()));
        }

        if (holder instanceof CommentViewHolder) {
            Comment item = (Comment) this.comments.get(position);
            ItemCommentBinding binding = ((CommentViewHolder) holder).binding;

            String comment = null;
            TextView field = (TextView) binding.commentDate;
            field.setText((CharSequence) item.getDate());
            field = (TextView) binding.commentDesc;
            field.setText((CharSequence) item.getText());

            field = (TextView) binding.commentBy;
            comment = item.getName();
            String displayName = comment != null ? comment : " ناشناس";
            field.setText((CharSequence) displayName);
            field = (TextView) binding.ratingTv;
            field.setText((CharSequence) String.valueOf((float) item.getVote()));
            // From here field refers to responseTv, which both visibility branches below use.
            field = (TextView) binding.responseTv;

            comment = item.getResponse();

            // The response row is shown only for a non-blank response
            boolean hasResponse = comment != null && !StringsKt.isBlank(comment);

            if (hasResponse) {
                ((TextView) binding.labelTv).setVisibility(View.VISIBLE);
                field.setVisibility(View.VISIBLE);
                field.setText(PriceFormatter.format(item.getResponse()));
            } else {
                // Both views are set explicitly in each branch because a recycled holder keeps the
                // visibility from its previous item; GONE also removes the space the rows would
                // take.
                field.setVisibility(View.GONE);
                ((TextView) binding.labelTv).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	RecyclerView.ViewHolder holder;
    	// Starts as star_iv because the star lookup is the only one whose failure assigns nothing,
    	// so a null starIv falls through to the throw with this value.
    	int missingId = R.id.star_iv;
    	switch (viewType) {
    		// Each required child is looked up in a fixed order; the first one missing sets
    		// missingId and ends the nesting, so the break runs only when all nine views are
    		// found.
    		case 2: {
    			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
    			TextView by = (TextView) ViewBindings.findChildViewById(view, R.id.by);
    			if (by != null) {
    				TextView commentBy = (TextView) ViewBindings.findChildViewById(view, R.id.comment_by);
    				if (commentBy != null) {
    					TextView commentDate = (TextView) ViewBindings.findChildViewById(view, R.id.comment_date);
    					if (commentDate != null) {
    						TextView commentDesc = (TextView) ViewBindings.findChildViewById(view, R.id.comment_desc);
    						if (commentDesc != null) {
    							TextView commentTitle = (TextView) ViewBindings.findChildViewById(view, R.id.comment_title);
    							if (commentTitle != null) {
    								TextView labelTv = (TextView) ViewBindings.findChildViewById(view, R.id.label_tv);
    								if (labelTv != null) {
    									TextView ratingTv = (TextView) ViewBindings.findChildViewById(view, R.id.rating_tv);
    									if (ratingTv != null) {
    										TextView responseTv = (TextView) ViewBindings.findChildViewById(view, R.id.response_tv);
    										if (responseTv != null) {
    											ImageView starIv = (ImageView) ViewBindings.findChildViewById(view, R.id.star_iv);
    											if (starIv != null) {
    												// The cast assumes the layout's root is a
    												// RelativeLayout, which CommentViewHolder also
    												// expects.
    												RelativeLayout layout = (RelativeLayout) view;
    												ItemCommentBinding binding = new ItemCommentBinding(layout, by, commentBy,
    														commentDate, commentDesc, commentTitle, labelTv, ratingTv, responseTv, starIv);
    												holder = new CommentViewHolder(binding);
    												break;
    											}
    										} else {
    											missingId = R.id.response_tv;
    										}
    									} else {
    										missingId = R.id.rating_tv;
    									}
    								} else {
    									missingId = R.id.label_tv;
    								}
    							} else {
    								missingId = R.id.comment_title;
    							}
    						} else {
    							missingId = R.id.comment_desc;
    						}
    					} else {
    						missingId = R.id.comment_date;
    					}
    				} else {
    					missingId = R.id.comment_by;
    				}
    			} else {
    				missingId = R.id.by;
    			}
    			// Reached only when a lookup fails; for example, a missing comment_date view
    			// throws with that ID's full resource name appended to the message.
    			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    		}
    		// Same lookup-and-throw pattern with seven children; this layout has no label_tv or
    		// response_tv.
    		case 1: {
    			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_in_product_detail, parent, false);
    			TextView by = (TextView) ViewBindings.findChildViewById(view, R.id.by);
    			if (by != null) {
    				TextView commentBy = (TextView) ViewBindings.findChildViewById(view, R.id.comment_by);
    				if (commentBy != null) {
    					TextView commentDate = (TextView) ViewBindings.findChildViewById(view, R.id.comment_date);
    					if (commentDate != null) {
    						TextView commentDesc = (TextView) ViewBindings.findChildViewById(view, R.id.comment_desc);
    						if (commentDesc != null) {
    							TextView commentTitle = (TextView) ViewBindings.findChildViewById(view, R.id.comment_title);
    							if (commentTitle != null) {
    								TextView ratingTv = (TextView) ViewBindings.findChildViewById(view, R.id.rating_tv);
    								if (ratingTv != null) {
    									ImageView starIv = (ImageView) ViewBindings.findChildViewById(view, R.id.star_iv);
    									if (starIv != null) {
    										// The cast assumes a CardView root, which
    										// ProductCommentViewHolder also expects.
    										CardView card = (CardView) view;
    										ItemCommentInProductDetailBinding binding = new ItemCommentInProductDetailBinding(card, by,
    												commentBy, commentDate, commentDesc, commentTitle, ratingTv, starIv);
    										holder = new ProductCommentViewHolder(binding);
    										break;
    									}
    								} else {
    									missingId = R.id.rating_tv;
    								}
    							} else {
    								missingId = R.id.comment_title;
    							}
    						} else {
    							missingId = R.id.comment_desc;
    						}
    					} else {
    						missingId = R.id.comment_date;
    					}
    				} else {
    					missingId = R.id.comment_by;
    				}
    			} else {
    				missingId = R.id.by;
    			}
    			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    		}
    		default:
    			// Any viewType other than 1 or 2 reaches this branch.
    			throw new IllegalStateException("view type not valid");
    	}
    	// Reached only through one of the two breaks, so holder is always assigned here.
    	return holder;
    }
    
}
