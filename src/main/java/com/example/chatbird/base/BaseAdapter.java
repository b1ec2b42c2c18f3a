/*
 * Base RecyclerView adapter that wires item and child-view clicks into each ViewHolder. Listeners
 * have to be set while the adapter is detached, because each holder reads them only once, in its
 * constructor, to decide which views get click handlers. When attached, the adapter stores the
 * RecyclerView and installs a linear layout manager if none is set. Each bind records an offset
 * between the bound position and the adapter position, and holders add it to their layout position
 * before reporting a click. A click on the item root goes to the item listener, and a click on a
 * registered child goes to the listener for that view id.
 */
package com.example.chatbird.base;

import app.base.ContextResourceProvider;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;



/**
 * VH is bound to this adapter's inner ViewHolder, so holders can read the adapter's listeners,
 * offset and recyclerView.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH>
        implements ContextResourceProvider {
    /**
     * Guaranteed non-null by the constructor, which throws otherwise.
     */
    public final Context context;
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public interface OnItemLongClickListener {
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position);
    }

    /**
     * Keyed by child view id; created lazily by setOnChildClickListener and read by each holder's
     * constructor and onClick.
     */
    public SparseArray<OnChildClickListener> childClickListeners;
    /**
     * Keyed by view id; holders make any matching child view in their layout its own long-click
     * handler.
     */
    public SparseArray childLongClickListeners;
    /**
     * One value shared by all holders and overwritten on every bind; for example, binding position
     * 5 to a holder whose adapter position is 3 sets it to 2.
     */
    public int offset;
    /**
     * Non-null only between attach and detach; ensureDetached checks it, and it is passed as the
     * parent to listeners and to inflation.
     */
    public RecyclerView recyclerView;

    public BaseAdapter(Context context) {
        this.offset = 0;
        this.context = context;
        if (context == null) {
            throw new IllegalArgumentException("are you ok?");
        }
    }

    /**
     * Throws while attached, since holders that already exist would not install handlers for a
     * newly set listener.
     */
    public final void ensureDetached() {
        if (recyclerView != null) {
            throw new IllegalStateException("are you ok?");
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Used only when the RecyclerView has no layout manager; an override returning null leaves it
     * without one.
     */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * 返回RecyclerView
     *
     * @return RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // With the example offset of 2, a holder whose layout position is 4 reports 6 from
        // getAdjustedPosition.
        offset = position - holder.getAdapterPosition();// 记录绑定位置与适配器位置的偏差
        // bindData gets the raw bind position, not the adjusted one.
        holder.bindData(position);
    }

    /**
     * The id is matched against views inside each holder's layout at construction time, so it must
     * be set before any holder is created.
     */
    public void setOnChildClickListener(int viewId, OnChildClickListener listener) {
        ensureDetached();
        if (childClickListeners == null) {
            childClickListeners = new SparseArray<>();
        }

        childClickListeners.put(viewId, listener);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A layout manager set by the caller is kept.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(context);
            if (layoutManager != null) {
                this.recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Clearing the reference makes ensureDetached pass, so listener setters work again.
        this.recyclerView = null;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        ensureDetached();
        this.itemClickListener = listener;
    }

    /**
     * Skips the attach check; holders already built forward clicks to the new listener only if an
     * item listener was set when they were constructed, because onClick reads this field at click
     * time.
     */
    public void setOnItemClickListenerNoCheck(@Nullable OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Only runs the attach check; the listener argument is not stored.
     */
    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        ensureDetached();

    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ViewHolder(View view) {
            super(view);

            // The root becomes clickable only if an item listener existed when this holder was
            // built.
            if (itemClickListener != null) {
                view.setOnClickListener(this);
            }

            if (childClickListeners != null) {
                for (int i = 0; i < childClickListeners.size(); ++i) {
                    // Ids that are not found in this layout are skipped.
                    View target = findViewById(childClickListeners.keyAt(i));
                    if (target != null) {
                        target.setOnClickListener(this);
                    }
                }
            }

            if (childLongClickListeners != null) {
                for (int i = 0; i < childLongClickListeners.size(); ++i) {
                    View target = findViewById(childLongClickListeners.keyAt(i));
                    if (target != null) {
                        target.setOnLongClickListener(this);
                    }
                }
            }
        }

        public ViewHolder(int id) {
            // Inflates with recyclerView as the layout-params parent without attaching; before
            // attach recyclerView is null and no parent is used.
            this(LayoutInflater.from(getContext()).inflate(id, recyclerView, false));
        }

        public abstract void bindData(int position);

        public final View getItemView() {
            return itemView;
        }

        public final int getAdjustedPosition() {
            return getLayoutPosition() + offset;
        }

        public final <V extends View> V findViewById(int id) {
            return getItemView().findViewById(id);
        }

        @Override
        public void onClick(View view) {
            int adjustedPosition = getAdjustedPosition();
            // A position below zero or at or above getItemCount() is dropped, so no listener gets
            // an out-of-range index.
            if (adjustedPosition >= 0 && adjustedPosition < getItemCount()) {
                if (view == getItemView()) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(recyclerView, view, adjustedPosition);
                    }
                } else {
                    if (childClickListeners != null) {
                        // The clicked child's id picks the listener, so two children sharing an id
                        // share a listener.
                        OnChildClickListener listener = childClickListeners.get(view.getId());
                        if (listener != null) {
                            listener.onChildClick(recyclerView, view, adjustedPosition);
                        }
                    }
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns false on every path, so the long click is never consumed.
            int adjustedPosition = getAdjustedPosition();
            if (adjustedPosition >= 0 && adjustedPosition < getItemCount()) {
                if (view == getItemView()) {
                    return false;
                } else {
                    if (childLongClickListeners != null) {
                        childLongClickListeners.get(view.getId());
                    }
                }
            }
            return false;
        }
    }
}
