/*
 * Feeds a list widget with AreaBean rows and binds each row's layout through data binding. The
 * constructor sorts the rows once by their natural ordering. A row shows its letter header only
 * when its pyf differs from the row above, so each run of equal pyf values gets one header, and
 * that depends on the list being ordered. The name shown is the zh or en text, chosen by
 * LanguageUtils.isZh. The SectionIndexer methods map a one-character pyf to a section number equal
 * to that character's code, and map a section back to the first row that has it.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.databinding.ItemListAreaBinding;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaAdapter extends BaseAdapter implements SectionIndexer {

    private List<AreaBean> datas;
    private Context context;

    /**
     * A null list becomes an empty ArrayList so getCount cannot throw. Collections.sort sorts the
     * given list in place, so the caller's list is reordered as well.
     */
    public AreaAdapter(List<AreaBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        }
        Collections.sort(this.datas);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when the list is empty; otherwise the position goes straight to
        // datas.get.
        if (datas.size() > 0) {
            return datas.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListAreaBinding binding;
        View view = null;

        // A recycled convertView already carries its binding, which getBinding recovers, so only a
        // new row is inflated.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_area, parent, false);
            view = binding.getRoot();
        } else {
            view = convertView;
            binding = DataBindingUtil.getBinding(view);
        }

        AreaBean areaBean = datas.get(position);
        // binding variable ids: 7 = item, 6 = position
        binding.setVariable(7, areaBean);
        binding.setVariable(6, position);

        TextView tvLetter = view.findViewById(R.id.abb);

        // The first row always shows its header; later rows compare pyf with the row above, e.g.
        // pyf values A, A, B show headers on rows 0 and 2 only.
        if (position == 0) {
            tvLetter.setVisibility(View.VISIBLE);
        } else {
            AreaBean area = datas.get(position - 1);
            if (!areaBean.getPyf().equals(area.getPyf())) {
                tvLetter.setVisibility(View.VISIBLE);
            } else {
                tvLetter.setVisibility(View.GONE);
            }
        }

        TextView tvName = view.findViewById(R.id.name);
        String zh = areaBean.getZh();
        String en = areaBean.getEn();
        if (LanguageUtils.isZh(context)) {
            tvName.setText(zh);
        } else {
            tvName.setText(en);
        }
        return view;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        AreaBean areaBean = datas.get(position);
        // The section is the character code of a one-character pyf, e.g. "B" gives 66; an empty or
        // longer pyf maps to section 0.
        if (areaBean.getPyf().length() == 1) {
            return areaBean.getPyf().charAt(0);
        }
        return 0;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan for the first index whose one-character pyf has code sectionIndex, e.g. 66
        // finds the first "B" row; returns -1 when none matches.
        for (int i = 0; i < getCount(); i++) {
            AreaBean areaBean = datas.get(i);
            if (areaBean.getPyf().length() == 1) {
                if (areaBean.getPyf().charAt(0) == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Swaps in the new list without sorting it, so headers only group correctly if the caller
     * passes an ordered list; null becomes an empty list.
     */
    public void refresh(List<AreaBean> areaList) {
        this.datas = areaList != null ? areaList : new ArrayList<AreaBean>(0);
        notifyDataSetChanged();
    }
}
