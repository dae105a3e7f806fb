/*
 * Lists AreaBean entries under letter headers and supports fast-scroll lookup by first letter. The
 * constructor sorts the list in place by AreaBean's natural order. convert shows a catalog header
 * on the first row of each pyf group, and the SectionIndexer methods map between positions and the
 * char code of pyf's first character. All of this depends on datas keeping that sorted order.
 */
package com.app.appmana.view.custom.contact;

import android.view.View;
import android.widget.AbsListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.kymjs.kjframe.KJBitmap;
import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class ContactAdapter extends KJAdapter<AreaBean> implements SectionIndexer {

    private ArrayList<AreaBean> datas;
    private KJBitmap kjb = new KJBitmap();

    public ContactAdapter(AbsListView view, ArrayList<AreaBean> listContact) {
        super(view, listContact, R.layout.item_list_contact);
        datas = listContact;
        if (datas == null) {
            datas = new ArrayList<AreaBean>();
        }
        Collections.sort(datas);
    }

    @Override
    public void convert(AdapterHolder helper, AreaBean item, boolean isScrolling, int itemPosition) {
        if (LanguageUtils.isZh(mCxt)) {
            helper.setText(R.id.contact_title, item.getZh());
        } else {
            helper.setText(R.id.contact_title, item.getEn());
        }
        TextView catalog = helper.getView(R.id.contact_catalog);
        if (itemPosition == 0) {
            catalog.setVisibility(View.VISIBLE);
            catalog.setText("" + item.getPyf());
        } else {
            AreaBean lastBean = datas.get(itemPosition - 1);
            // A header appears only where pyf changes from the previous row, which relies on rows
            // with equal pyf being adjacent in datas; for pyf values A, A, B the headers show at
            // positions 0 and 2.
            if (!(item.getPyf()).equals(lastBean.getPyf())) {
                catalog.setVisibility(View.VISIBLE);
                catalog.setText("" + item.getPyf());
            } else {
                catalog.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            char firstChar = datas.get(i).getPyf().charAt(0);
            // sectionIndex is compared as a char code, so section 'B' (66) returns the first row
            // whose pyf starts with B, or -1 if no row does.
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return datas.get(position).getPyf().charAt(0);
    }

    @Override
    public void convert(AdapterHolder helper, AreaBean item, boolean isScrolling) {

    }

}
