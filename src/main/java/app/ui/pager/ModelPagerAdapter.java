package app.ui.pager;

import a.m.a.n;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of models; the page count and getItem both read the current list.
 */
public abstract class ModelPagerAdapter<Model> extends n {
    public List<? extends Model> items;

    public ModelPagerAdapter(FragmentManager fm) {
        super(fm);
        this.items = new ArrayList();
    }

    @Override
    public int c() {
        return items.size();
    }

    // -2 marks every page as changed, so pages are rebuilt after setItems
    @Override
    public int d(Object object) {
        return -2;
    }

    public final Model getItem(int position) {
        return items.get(position);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show through.
     */
    public final void setItems(List<? extends Model> data) {
        this.items = data;

        i();
    }
}
