package c.d.a;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for a drag-to-reorder list adapter library that no registry serves: items move in the
 * list as a held row is dragged up or down, on RecyclerView's own ItemTouchHelper.
 */
public abstract class a_2<T, VH extends a_2.a_3> extends RecyclerView.Adapter<VH> {
    public final ArrayList<T> items;
    private final ItemTouchHelper touchHelper = new ItemTouchHelper(
            new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                    move(from.getAdapterPosition(), to.getAdapterPosition());
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                }

                @Override
                public boolean isLongPressDragEnabled() {
                    return false;
                }
            });

    public a_2(ArrayList<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void attach(RecyclerView recyclerView) {
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public void startDrag(VH holder) {
        touchHelper.startDrag(holder);
    }

    /**
     * Moves the item at from to to, the others shifting by one.
     */
    public void move(int from, int to) {
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
    }

    public static class a_3 extends RecyclerView.ViewHolder {
        public a_3(View itemView) {
            super(itemView);
        }
    }
}
