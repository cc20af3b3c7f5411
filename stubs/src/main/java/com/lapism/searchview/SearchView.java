// Stand-in for the lapism SearchView library (not served by any registry): a view holding a query field
// that tells its listener of each change of the query text.
package com.lapism.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextChange(String newText);

        boolean onQueryTextSubmit(String query);
    }

    private final EditText queryEditText;
    private OnQueryTextListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        queryEditText = new EditText(context);
        queryEditText.setSingleLine(true);
        queryEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryEditText.setHint(android.R.string.search_go);
        queryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        queryEditText.setOnEditorActionListener((v, actionId, event) ->
                listener != null && listener.onQueryTextSubmit(getQuery().toString()));
        addView(queryEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public CharSequence getQuery() {
        return queryEditText.getText();
    }
}
