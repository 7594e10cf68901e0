/*
 * Defines an empty placeholder cell that binds no data and only gives its view the same grid
 * background the attempt rows use. Equality depends on dummyId alone, and the layout resource also
 * serves as the view type.
 */
package app.guess.attempt;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.view.View;

import app.leaderboard.game.GridDrawable;

import com.ilyin.secret_crate2.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public final class DummyItem extends AbstractItem<DummyItem.DummyViewHolder> {
   /**
    * Tells placeholders apart; equals compares only this value, so two items with the same dummyId
    * are equal even when their identifiers differ.
    */
   public final int dummyId;
   public long identifier;
   public final int layoutRes;
   public final int viewType;

   public DummyItem(int dummyId) {
      this.dummyId = dummyId;
      this.layoutRes = R.layout.view_dummy_cell_item;
      // Must follow the layoutRes assignment because getLayoutRes() returns that field.
      this.viewType = this.getLayoutRes();
      // The identifier starts equal to dummyId and may later be replaced through setIdentifier(long).
      this.identifier = this.dummyId;
   }

   @Override
   public void setIdentifier(long identifier) {
      this.identifier = identifier;
   }

   @Override
   public boolean equals(Object other) {
      Object candidate = other;
      // Any object that is not a DummyItem, null included, counts as no match.
      if (!(other instanceof DummyItem)) {
         candidate = null;
      }

      boolean same;
      if (candidate != null && ((DummyItem)candidate).dummyId == this.dummyId) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int getType() {
      return this.viewType;
   }

   @Override
   public long getIdentifier() {
      return this.identifier;
   }

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }

   @Override
   public DummyItem.DummyViewHolder getViewHolder(View v) {
      return new DummyItem.DummyViewHolder(v);
   }

   public static final class DummyViewHolder extends FastAdapter.ViewHolder<DummyItem> {
      /**
       * There is nothing to bind; the cell's look comes entirely from the background set in the
       * constructor.
       */
      @Override
      public void bindView(DummyItem item, List<? extends Object> payloads) {
      }

      @Override
      public void unbindView(DummyItem item) {
      }

      public DummyViewHolder(View itemView) {
         super(itemView);
         Context context = itemView.getContext();
         ViewCompat.setBackground(itemView, new GridDrawable(context));
      }
   }
}
