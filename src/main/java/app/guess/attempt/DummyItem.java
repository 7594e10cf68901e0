package app.guess.attempt;

import a.i.m.t;

import android.content.Context;
import android.view.View;

import app.leaderboard.game.GridDrawable;

import com.ilyin.secret_crate2.R;

import java.util.List;

public final class DummyItem extends b.g.a.s.a_2<DummyItem.DummyViewHolder> {
   public final int dummyId;
   public long identifier;
   public final int layoutRes;
   public final int viewType;

   public DummyItem(int dummyId) {
      this.dummyId = dummyId;
      this.layoutRes = R.layout.view_dummy_cell_item;
      // Must follow the layoutRes assignment because m() returns that field.
      this.viewType = this.m();
      // The identifier starts equal to dummyId and may later be replaced through a(long).
      this.identifier = (long)this.dummyId;
   }

   @Override
   public void a(long identifier) {
      this.identifier = identifier;
   }

   @Override
   public boolean equals(Object other) {
      Object candidate = other;
      // A non-DummyItem becomes null here, so the check below yields false.
      if (!(other instanceof DummyItem)) {
         candidate = null;
      }

      boolean same;
      // Equality depends on dummyId alone, not on identifier.
      if ((DummyItem)candidate != null && ((DummyItem)candidate).dummyId == this.dummyId) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int g() {
      return this.viewType;
   }

   @Override
   public long h() {
      return this.identifier;
   }

   @Override
   public int m() {
      return this.layoutRes;
   }

   @Override
   public DummyItem.DummyViewHolder n(View v) {
      return new DummyItem.DummyViewHolder(v);
   }

   public static final class DummyViewHolder extends b.g.a.b_2.b_3<DummyItem> {
      /**
       * Nothing to bind or clear, because the holder keeps no item state.
       */
      @Override
      public void N(DummyItem item, List<? extends Object> payloads) {
      }

      @Override
      public void Q(DummyItem item) {
      }

      public DummyViewHolder(View itemView) {
         super(itemView);
         Context context = itemView.getContext();
         t.m0(itemView, new GridDrawable(context, 0, null, 0, 14, null));
      }
   }
}
