/*
 * Removes every whitespace run from the watched EditText as the user types, rewriting the field
 * and moving the cursor to its end whenever the text holds a space.
 */
package com.zenberex.base.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class NoEmptyTextWatcher implements TextWatcher {

    public EditText editText;

    public NoEmptyTextWatcher(EditText et) {
        this.editText = et;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only a plain space starts the rewrite, but then all whitespace goes, tabs and newlines
        // included. setText calls this watcher again, and the new text has no space, so the
        // rewrite stops after one pass.
        if (charSequence.toString().contains(" ")) {
            if (editText != null) {
                String content = charSequence.toString().replaceAll("\\s+", "");
                try {
                    editText.setText(content);
                    editText.setSelection(content.length());
                } catch (Exception ignored) {

                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
