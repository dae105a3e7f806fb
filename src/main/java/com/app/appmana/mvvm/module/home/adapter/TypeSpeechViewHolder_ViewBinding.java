/*
 * Looks up the speech list, its "more" area and the ll_speech container in the row view and stores
 * them in a TypeSpeechViewHolder; unbind nulls all three. A lookup throws IllegalStateException
 * when an id is missing or the view has a different class, so the row layout must contain all
 * three ids.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class TypeSpeechViewHolder_ViewBinding implements Unbinder {
  private TypeSpeechViewHolder target;

  public TypeSpeechViewHolder_ViewBinding(TypeSpeechViewHolder target, View source) {
    this.target = target;

    target.recySpeech = Utils.findRequiredViewAsType(source, R.id.recy_speech, "field 'recySpeech'", RecyclerView.class);
    target.rlSpeechClick = Utils.findRequiredViewAsType(source, R.id.rlSpeechClick, "field 'rlSpeechClick'", RelativeLayout.class);
    target.ll_speech = Utils.findRequiredViewAsType(source, R.id.ll_speech, "field 'll_speech'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TypeSpeechViewHolder target = this.target;
    // target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recySpeech = null;
    target.rlSpeechClick = null;
    target.ll_speech = null;
  }
}
