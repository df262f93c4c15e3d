/*
 * Drives a content view inside a refresh layout: it answers whether the content can still be
 * pulled for refresh or pushed for load-more, and moves views by a signed pixel offset.
 * canScrollUp and canScrollDown each combine an enable flag with a SimpleBoundaryDecider check on
 * targetView. applyOffset sends a positive offset to the header and a negative one to the footer,
 * falling back to the parent view when neither takes it. startOffset and onAnimationUpdate work as
 * a pair: startOffset stores the starting value when scrollView can move that way, and each
 * animator tick scrolls by the change since the stored value. findTouchTarget picks the view under
 * a touch point so targetView can follow the touch.
 */
package scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class ScrollOffsetController implements ValueAnimator.AnimatorUpdateListener {
   public final SimpleBoundaryDecider scrollChecker;
   public final View parentView;
   public View headerView;
   public View footerView;
   public View targetView;
   public View scrollView;
   /**
    * Last animated value applied; each update scrolls by the difference from it.
    */
   public int scrollOffset = 0;
   public boolean downEnabled = true;
   public boolean upEnabled = true;

   public ScrollOffsetController(View view) {
      SimpleBoundaryDecider checker = new SimpleBoundaryDecider();
      // Lets load-more be reported even when the content does not fill the view.
      checker.mEnableLoadMoreWhenContentNotFull = true;
      this.scrollChecker = checker;
      this.parentView = view;
      // scrollView and targetView start as the given view and are public, so callers may point
      // them at a child.
      this.scrollView = view;
      this.targetView = view;
   }

   // Finds the deepest child under the point, falling back to the given view
   public static View findTouchTarget(View view, PointF point, View fallback) {
      if (view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup)view;
         int childCount = viewGroup.getChildCount();
         PointF pt = new PointF();

         // Children are scanned from last to first, so the topmost child under the point wins.
         while(childCount > 0) {
            View child = viewGroup.getChildAt(childCount - 1);
            if (SmartUtil.isTransformedTouchPointInView(viewGroup, child, point.x, point.y, pt)) {
               // The point is shifted into the child's coordinates for the recursive search and
               // shifted back afterwards, leaving the caller's PointF unchanged.
               if (child instanceof ViewPager || !SmartUtil.isContentView(child)) {
                  point.offset(pt.x, pt.y);
                  child = findTouchTarget(child, point, fallback);
                  point.offset(-pt.x, -pt.y);
               }

               // After recursion child holds the recursive result, which is the fallback when no
               // deeper child is hit.
               return child;
            }

            --childCount;
         }
      }

      return fallback;
   }

   public final boolean canScrollUp() {
      return this.upEnabled && this.scrollChecker.canRefresh(this.targetView);
   }

   public final boolean canScrollDown() {
      return this.downEnabled && this.scrollChecker.canLoadMore(this.targetView);
   }

   // Translates the header/footer views and the content by the given offset
   public final void applyOffset(int offset, int headerId, int footerId) {
      View view = this.parentView;
      boolean headerTranslated = false;
      // An id of -1 skips the lookup; a non-positive offset only clears a leftover positive header
      // translation.
      if (headerId != -1) {
         View header = view.findViewById(headerId);
         if (header != null) {
            if (offset > 0) {
               header.setTranslationY((float)offset);
               headerTranslated = true;
            } else if (header.getTranslationY() > 0.0F) {
               header.setTranslationY(0.0F);
            }
         }
      }

      footerCheck: {
         if (footerId != -1) {
            View footer = view.findViewById(footerId);
            if (footer != null) {
               // A negative offset goes to the footer, keeps the parent at 0 and skips the parent
               // update below.
               if (offset < 0) {
                  footer.setTranslationY((float)offset);
                  view.setTranslationY(0.0F);
                  break footerCheck;
               }

               if (footer.getTranslationY() < 0.0F) {
                  footer.setTranslationY(0.0F);
               }
            }
         }

         // The parent moves only when the header did not take the offset; e.g. offset 30 with
         // headerId -1 translates the parent by 30.
         if (!headerTranslated) {
            view.setTranslationY((float)offset);
         } else {
            view.setTranslationY(0.0F);
         }
      }

      // Directly assigned views are clamped: offset -40 gives the header 0 and the footer -40.
      view = this.headerView;
      if (view != null) {
         view.setTranslationY((float)Math.max(0, offset));
      }

      view = this.footerView;
      if (view != null) {
         view.setTranslationY((float)Math.min(0, offset));
      }

   }

   /**
    * Returns this with scrollOffset set only when scrollView can move that way: negative needs
    * downward scrolling, positive upward; zero, a null view or a blocked direction return null.
    */
   public final ScrollOffsetController startOffset(int offset) {
      if (this.scrollView != null && offset != 0) {
         if (offset < 0 && this.scrollView.canScrollVertically(1) || offset > 0 && this.scrollView.canScrollVertically(-1)) {
            this.scrollOffset = offset;
            return this;
         }

         return null;
      } else {
         return null;
      }
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int value = (Integer)animator.getAnimatedValue();

      try {
         // The local now holds the scaled change; e.g. last 10, value 25 and scaleY 2 scroll by
         // 30.
         value = (int)((float)(value - this.scrollOffset) * this.scrollView.getScaleY());
         // AbsListView content is moved with scrollListBy.
         if (this.scrollView instanceof AbsListView) {
            ((AbsListView)this.scrollView).scrollListBy(value);
         } else {
            this.scrollView.scrollBy(0, value);
         }
      } catch (Throwable e) {
         // Failures are printed and swallowed, and the stored value still advances below.
         e.printStackTrace();
      }

      // Re-reads the animated value because the local was overwritten with the delta.
      this.scrollOffset = (Integer)animator.getAnimatedValue();
   }
}
