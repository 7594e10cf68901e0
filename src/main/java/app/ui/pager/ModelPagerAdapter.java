package app.ui.pager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of models; the page count and getModel both read the current list.
 */
public abstract class ModelPagerAdapter<Model> extends FragmentStatePagerAdapter {
    public List<? extends Model> items;

    public ModelPagerAdapter(FragmentManager fm) {
        super(fm);
        this.items = new ArrayList();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    // Every page is marked as changed, so pages are rebuilt after setItems
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public final Model getModel(int position) {
        return items.get(position);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show through.
     */
    public final void setItems(List<? extends Model> data) {
        this.items = data;

        notifyDataSetChanged();
    }
}
