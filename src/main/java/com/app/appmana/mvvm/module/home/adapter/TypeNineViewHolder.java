/*
 * A MultiRecyclerViewHolder for the search row. Its bind ignores the RecommendBean and the
 * position and only wires up editText, which is bound through the @BindView annotation. The field
 * never takes input; it works as a button that starts SearchActivity.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;

import butterknife.BindView;

/**
 * Search field row at the top of the following feed; a tap opens the search screen.
 */
public class TypeNineViewHolder extends MultiRecyclerViewHolder {

    @BindView(R.id.fa_hm_focus_search_ed)
    EditText editText;

    public TypeNineViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RecommendBean bean, Context context, int position) {
        // Making the field unfocusable keeps the keyboard from opening, and a tap goes to the
        // click listener instead of placing a cursor.
        editText.setFocusable(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context passed to bindViewHolder starts the search screen, so it has to be
                // able to start activities.
                context.startActivity(new Intent(context, SearchActivity.class));
            }
        });
    }
}
