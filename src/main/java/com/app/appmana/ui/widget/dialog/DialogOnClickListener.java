package com.app.appmana.ui.widget.dialog;

/**
 * Button callbacks of the common dialogs. A dialog with an input field confirms through
 * onSure(String) with the typed text; the others confirm through onSure().
 */
public interface DialogOnClickListener {
    void onSure();

    void onSure(String text);

    void onCancel();
}
