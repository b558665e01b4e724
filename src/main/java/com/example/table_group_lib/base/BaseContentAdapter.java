/*
 * Serves the rows of a table: it keeps its own list of ITableContent, inflates one layout per row
 * and builds each holder by reflection, so a subclass supplies only its holder type argument and
 * convert. holderClass reads that argument from the runtime class's generic superclasses,
 * createHolder calls the holder's constructor with the inflated view, and onBindViewHolder hands
 * convert the row at each position.
 */
package com.example.table_group_lib.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a TableGroupLayout: each row inflates layoutResId into a holder of type VH (the
 * subclass's type argument, an inner or nested class taking the item view) and is bound in
 * convert.
 */
public abstract class BaseContentAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutResId;
    private final List<ITableContent> data = new ArrayList<>();

    public BaseContentAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(@NonNull VH helper, @NonNull ITableContent item);

    /**
     * Returns the live list, not a copy; edits made through it send no notify call.
     */
    public List<ITableContent> getData() {
        return data;
    }

    public void setNewData(List<? extends ITableContent> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<? extends ITableContent> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        // With 10 rows and a page of 5, positions 10 to 14 are announced as inserted.
        notifyItemRangeInserted(start, list.size());
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return createHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position));
    }

    @SuppressWarnings("unchecked")
    private VH createHolder(View view) {
        Class<?> holderClass = holderClass();
        try {
            // A non-static member class takes the enclosing instance as its first constructor
            // argument, and this adapter is what gets passed. Such a holder must therefore be
            // declared inside this adapter's class or one of its superclasses.
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(this, view);
            }
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            // A holder without a matching (View) or (enclosing, View) constructor ends here.
            throw new IllegalStateException("cannot create " + holderClass, e);
        }
    }

    private Class<?> holderClass() {
        // Example: if B extends A and A extends BaseContentAdapter<A.Holder>, B's superclass is
        // the plain A, so the loop moves up to A and returns A.Holder.
        Class<?> type = getClass();
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseContentAdapter.class) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
                // A type variable, as when a generic subclass passes its own parameter on, names
                // no class, so the search stops and falls back to the base holder type.
                break;
            }
            type = type.getSuperclass();
        }
        return BaseViewHolder.class;
    }
}
