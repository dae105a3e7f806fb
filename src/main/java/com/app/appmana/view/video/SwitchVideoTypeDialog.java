/*
 * Builds its rows from each model's name in list order, so a tapped row's position is that model's
 * index in the list given to initList.
 */
package com.app.appmana.view.video;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.appmana.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a video's definitions with the selected one checked; tapping one closes the dialog and
 * reports its position.
 */
public class SwitchVideoTypeDialog extends Dialog {

    public SwitchVideoTypeDialog(Context context) {
        super(context);
        // Requested in the constructor because the content is only set later, in initList.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Must run before show, since it is what sets the dialog's content.
     */
    public void initList(List<SwitchVideoModel> data, OnListItemClickListener onItemClickListener) {
        View view = View.inflate(getContext(), R.layout.switch_video_dialog, null);
        ListView listView = view.findViewById(R.id.switch_dialog_list);
        List<String> names = new ArrayList<>();
        for (SwitchVideoModel model : data) {
            names.add(model.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.switch_video_dialog_item, names));
        // In single-choice mode, if several models are marked selected, only the last one checked
        // stays checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).selected) {
                listView.setItemChecked(i, true);
            }
        }
        // Positions count from 0 and match data's indices; the dialog is closed before the
        // listener runs.
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            dismiss();
            onItemClickListener.onItemClick(position);
        });
        setContentView(view);
    }

    public interface OnListItemClickListener {
        void onItemClick(int position);
    }
}
