package com.example.chatbird.ui.view.expan;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout, one per data item.
 */
public abstract class TagAdapter<T> {

    private final List<T> tagDatas;

    public TagAdapter(List<T> datas) {
        tagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
